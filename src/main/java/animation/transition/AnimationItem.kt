/*
 * Immutable record of one animated stack child: its direction, its transition state and an
 * optional animator.
 */
package animation.transition

import animation.child.StackChild
import animation.direction.TransitionDirection
import animation.state.ItemTransitionState

data class AnimationItem(
    val child: StackChild,
    val direction: TransitionDirection,
    val transitionState: ItemTransitionState,
    val animator: StackItemAnimator?,
)
