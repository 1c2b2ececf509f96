/*
 * Declares the callback that renders content from a scope, modifier, render state, composer and
 * change flags.
 */
package animation.transition;

import runtime.ComposerScope;
import graphics.RenderState;
import ui.Modifier;
import content.RenderScope;

public interface ContentRenderer {
    void render(RenderScope scope, Modifier modifier, RenderState state,
                ComposerScope composer, int changed);
}
