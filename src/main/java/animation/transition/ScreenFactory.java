/*
 * Declares the factory that turns an arrangement and screen parameters into a Modifier during
 * composition.
 */
package animation.transition;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import screen.ScreenParams;

public interface ScreenFactory {
    Modifier create(Arrangement arrangement, ScreenParams params, Composer composer, int changed);
}
