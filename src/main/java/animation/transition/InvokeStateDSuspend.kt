/*
 * Suspend block that calls animateCancel on the gesture's back animatable and suspends until it
 * returns; with no animatable it does nothing.
 */
package animation.transition

import animation.back.BackGestureAnimation
import animation.backanimatable.BackAnimatable
import animation.backanimatable.animateFinish
import animation.backanimatable.animateCancel
import kotlinx.coroutines.CoroutineScope

class InvokeStateDSuspend(private val animation: BackGestureAnimation) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val animatable = animation.backAnimatable as BackAnimatable?
        if (animatable != null) {
            animatable.animateCancel()
        }
    }
}
