/*
 * Supplies the content of an animated-visibility block. It keeps one action per composition, built
 * from the six captured values and rebuilt only when one of them changes, and passes it with a 12
 * dp bottom-padding modifier to X2.a_2.g.
 */
package grok.conversation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ChatAnimatedVisibility(
    private val photoState: ConversationHost,
    private val scope: S0.i,
    private val onDismiss: n1.P0_2,
    private val navigator: Screen,
    private val onShow: F.n_2,
    private val onHide: F.n_2
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(p1: AnimatedVisibilityScope, p2: Composer, p3: Int) {
        val modifier = Modifier.padding(bottom = 12.dp)
        // The replace group gives the remembered action its own slot, so the lookup below reads
        // this block's value.
        p2.startReplaceGroup(-881929465)
        // Every key is checked (no short-circuit) so the composer sees all of them.
        val changed = p2.changedInstance(photoState) or p2.changedInstance(scope) or p2.changed(onDismiss) or
            p2.changed(navigator) or p2.changedInstance(onShow) or p2.changedInstance(onHide)
        var action = p2.rememberedValue()
        // Composer.Empty means nothing is remembered yet, as on first composition, so an action is
        // built then too.
        if (changed || action == Composer.Empty) {
            action = ComposerLambda(photoState, scope, onDismiss, navigator, onShow, onHide, 0)
            p2.updateRememberedValue(action)
        }
        p2.endReplaceGroup()
        X2.a_2.g(6, p2, modifier, action as Function1<*, *>, null)
    }
}
