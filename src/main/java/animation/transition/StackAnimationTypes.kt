package animation.transition

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import animation.back.BackGestureAnimation
import animation.direction.TransitionDirection
import animation.stack.ItemStack

/** Decompose's stack animator in its source shape: the modifier of one item for a direction. */
interface StackItemAnimator {
    @Composable
    fun AnimatedVisibilityScope.animate(direction: TransitionDirection): Modifier
}

/** The same animator in its lowered shape; [animate] hands on to [create]. */
interface TransitionModifier : StackItemAnimator {
    fun create(transition: AnimatedVisibilityScope, state: TransitionDirection, composer: Composer, changed: Int): Modifier

    @Composable
    override fun AnimatedVisibilityScope.animate(direction: TransitionDirection): Modifier =
        create(this, direction, currentComposer, 0)
}

/** Builds the keyed animation items of a stack, given the items shown before (or null). */
fun interface AnimationItemsFactory {
    fun createItems(stack: ItemStack, previous: Map<Any, AnimationItem>?): Map<Any, AnimationItem>
}

/** The state of one animated stack: its stack, the back gesture in progress and its callbacks. */
class StackAnimationState(
    var stack: ItemStack,
    val updateItems: (Map<Any, AnimationItem>) -> Unit,
    val backCallback: BackCallback,
) {
    var backAnimation: BackGestureAnimation? = null

    /** What a completed back gesture calls (the stack's pop). */
    class BackCallback(val onBack: () -> Unit)
}
