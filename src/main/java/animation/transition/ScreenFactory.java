package animation.transition;

import runtime.ComposerImpl;
import ui.Modifier;
import layout.Arrangement;
import screen.ScreenParams;

/**
 * Builds the modifier for a screen from its arrangement and params.
 */
public interface ScreenFactory {
    Modifier create(Arrangement arrangement, ScreenParams params, ComposerImpl composer, int changed);
}
