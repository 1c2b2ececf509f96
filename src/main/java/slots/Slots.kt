// Dialog and tile slots of app.ui.util's composables.
package slots

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.util.AnimatedSlot

/** The dialog's icon slot (kind 1); none given draws nothing. */
class IconSlot(private val icon: icons.AppIcon?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = B0.runComposable(composer as Composer) {
        if (icon != null) icons.AppIcon(icon, null)
    }
}

/** The dialog's text slots: kind 3 the title, 4 the body text; no text draws nothing. */
class TextSlot(private val text: String?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = B0.runComposable(composer as Composer) {
        if (text != null) Text(text, style = if (kind == 3) MaterialTheme.typography.titleLarge else MaterialTheme.typography.bodyMedium)
    }
}

/** Restart of SharedTransitionScope.AnimatedSlot (kind 14). */
@OptIn(androidx.compose.animation.ExperimentalSharedTransitionApi::class)
class AnimatedSlotRestart(
    private val changed: Int, private val kind: Int, private val scope: animation.TransitionScope, private val model: screens.ScreenModel?,
    private val visibilityScope: animation.VisibilityScope, private val modifier: Modifier?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        scope.AnimatedSlot(model, visibilityScope, modifier, composer, B0.b_2.B(changed or 1))
}

/** A graph provider, as the child wiring names it. */
typealias CachedProvider = javax.inject.Provider<*>

/**
 * Five callbacks handed to a child together; the child reads them back by slot. The constructor takes
 * them as the child wiring builds them (the root's three callbacks, then its two actions), and its
 * readers find the actions in [first] and [second], the callbacks in [third] to [fifth].
 */
class FiveSlots(
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
)
