/*
 * Waits for a share of delayFactor milliseconds, scaled by the fraction revealed divided by total,
 * then launches DelayedContent in the given scope.
 */
package app.agent.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayedLaunchLambda(
    private val transition: AgentPanelTransition,
    private val delayFactor: Int,
    private val animation: W.e_2<Float, *>,
    private val targetFraction: Float,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits in proportion to the transition's progress before starting the animation.
        val delayMs = (transition.revealed.value.toFloat() / transition.total.value * delayFactor).toLong()
        // For example, revealed 3, total 10 and delayFactor 500 give 0.3 × 500 = 150 ms. A total
        // of 0 makes the quotient infinite or NaN before the toLong conversion.
        delay(delayMs)
        scope.launch(block = DelayedContent(animation, targetFraction, transition))
    }
}
