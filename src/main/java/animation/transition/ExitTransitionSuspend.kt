/*
 * Completes a back navigation. With a gesture animation in progress, it first runs the exit, enter
 * and finish animations in parallel, clears the animation, rebuilds the item list from the current
 * stack and then calls onBack. Without one, it only calls onBack.
 */
package animation.transition

import Qb.q_2
import animation.child.StackChild
import animation.parallel.ParallelBlocks
import animation.stack.ItemStack
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ExitTransitionSuspend(
    private val state: StackAnimationState,
    private val itemsFactory: AnimationItemsFactory,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val animation = state.backAnimation
        // With no gesture animation, the stack is not rebuilt here, and onBack is the only effect.
        if (animation == null) {
            (state.backCallback.onBack as () -> Any?).invoke()
            return
        }
        // Runs the exit, enter and back animations together before the stack is updated.
        val blocks = arrayOf<suspend (CoroutineScope) -> Unit>(
            SetPostExitSuspend(animation),
            SetVisibleLaterSuspend(animation),
            InvokeStateCSuspend(animation),
        )
        coroutineScope(ParallelBlocks(blocks))
        // This is cleared only after every parallel block has finished, because coroutineScope
        // suspends until all its children complete.
        state.backAnimation = null
        val stack = state.stack
        val items = stack.items
        // The new items are passed to updateItems before onBack runs, so the list is already
        // replaced when the callback fires.
        val newItems = itemsFactory.createItems(ItemStack(q_2.L0(items) as StackChild, q_2.z0(1, items)), null)
        state.updateItems.invoke(newItems)
        (state.backCallback.onBack as () -> Any?).invoke()
    }
}
