/*
 * Packs several three-argument callbacks into one function class, where invoke switches on
 * selector and casts the single captured value to what that branch needs. Branches release a
 * semaphore, return a stored factory, measure text laid out to its visible line extent, forward a
 * throwable to a handler, or build a receive cancellation handler.
 */
package app.lambda

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Constraints
import animation.transition.OffsetPlacementLambda
import animation.transition.ScreenFactory
import channels.ReceiveCancellationHandler
import animation.transition.PlacementLambda
import runtime.ValueHolder
import kotlin.math.ceil

// Lambda bodies that share one class; [selector] picks which body runs.
@Suppress("UNCHECKED_CAST")
class TripleDispatchLambda(val selector: Int, val value: Any?) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Arguments a branch does not use are ignored; a captured value or argument of the wrong type
     * throws ClassCastException.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when (selector) {
            // Ignores all three arguments and releases one permit on the captured semaphore.
            0 -> {
                (value as CountingSemaphore).release()
                return Unit
            }
            // Returns the captured factory itself, whatever the arguments are.
            1 -> return value as ScreenFactory
            // Measure policy: the child is measured once with the incoming constraints, then laid
            // out at its height but with a width taken from the held text layout.
            2 -> {
                val measureScope = arg1 as MeasureScope
                val measurable = arg2 as Measurable
                val constraints = arg3 as Constraints
                val placeable = measurable.measure(constraints)
                val layoutResult = (value as ValueHolder).value as TextLayoutResult?
                val textLayout = layoutResult!!
                val lineCount = textLayout.multiParagraph.lineCount
                return if (lineCount == 0) {
                    // With no lines the child keeps its own measured size.
                    measureScope.layout(placeable.width, placeable.height, emptyMap(), PlacementLambda(placeable, 2))
                } else {
                    // Width spans from the leftmost line start to the rightmost line end.
                    val left = (0 until lineCount).minOf { textLayout.getLineLeft(it) }
                    val right = (0 until lineCount).maxOf { textLayout.getLineRight(it) }
                    // Example: line lefts 3.2 and 10.0 and rights 50.5 and 40.0 give ceil(50.5 -
                    // 3.2) = 48 px wide, and the placement gets left = 3.2 as its offset.
                    measureScope.layout(
                        ceil(right - left).toInt(), placeable.height, emptyMap(),
                        OffsetPlacementLambda(placeable, left, 2)
                    )
                }
            }
            // Passes arg1 as the Throwable to the captured handler and discards the handler's
            // result.
            3 -> {
                (value as (Throwable) -> Any?).invoke(arg1 as Throwable)
                return Unit
            }
            else -> return ReceiveCancellationHandler(arg3, value, arg1)
        }
    }
}
