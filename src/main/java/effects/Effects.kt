/*
 * Wraps two Compose effects for lowered callers, each running its body through B0.runComposable on
 * the given composer. fadeVisibility fills null arguments with AnimatedVisibility defaults.
 * typewriterText keeps a remembered Animatable keyed on the text, and a LaunchedEffect on the same
 * key drives it toward the text's length.
 */
package effects

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

object Effects {
    /** AnimatedVisibility(visible, modifier, enter, exit, label)$default: bits 1 to 4 default them (fades). */
    @JvmStatic fun fadeVisibility(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Any, composer: Composer, changed: Int, mask: Int,
    ) = B0.runComposable(composer) {
        // Each null argument falls back to its default: the plain Modifier, fadeIn, fadeOut and
        // the label "AnimatedVisibility".
        AnimatedVisibility(visible, modifier ?: Modifier, enter ?: fadeIn(), exit ?: fadeOut(), label ?: "AnimatedVisibility",
            B0.composableAs<@Composable AnimatedVisibilityScope.() -> Unit>(content))
    }

    /** Text that appears one character after another over the spec, restarting when the text changes. */
    @JvmStatic fun typewriterText(
        text: String, modifier: Modifier, loop: Boolean, spec: TweenSpec<Float>, style: TextStyle, cursor: Boolean,
        composer: Composer, changed: Int, mask: Int,
    ) = B0.runComposable(composer) {
        // Keyed on text, so a new text gets a fresh Animatable at 0 rather than continuing from
        // the old count.
        val revealed = remember(text) { Animatable(0f) }
        // Animates over spec toward the text's length; for "Hello" the value runs from 0f to 5f.
        LaunchedEffect(text) { revealed.animateTo(text.length.toFloat(), spec) }
        // Truncating the float chooses the shown prefix: at 2.7, "He" shows.
        Text(text.take(revealed.value.toInt()), modifier, style = style)
    }
}
