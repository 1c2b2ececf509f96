/*
 * Moves a float animatable toward a progress value, but only once prevTextState already equals
 * currentText, which animateTextChange records when the text changes.
 */
package app.agent.ui

import androidx.compose.runtime.MutableState
import W.e_2
import app.chat.ChatItem

suspend fun animateOnMatch(
    currentText: String,
    item: ChatItem,
    progress: Float,
    animatable: e_2<Float, *>,
    isRunning: Boolean,
    prevTextState: MutableState<String?>,
) {
    if (prevTextState.value != currentText) return
    if (item.animated && progress < 1f) {
        animatable.f(progress)
    } else if (!isRunning) {
        animatable.f(progress)
    } else {
        val currentVal = animatable.d()
        // Only a higher progress gets the 2500-duration spec; a lower or equal one makes no call,
        // so the value is not pulled back.
        if (progress > currentVal) {
            animatable.c(progress, W.f_2.r(2500, 0, W.D_2.a))
        }
    }
}
