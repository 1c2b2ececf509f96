/*
 * When the nc.m_2.r0 check on currentText fails and the text differs from prevTextState, records
 * the text and the linked item's text, then calls animatable.f.
 */
package app.agent.ui

import androidx.compose.runtime.MutableState
import W.e_2
import app.chat.ChatItem

suspend fun animateTextChange(
    currentText: String,
    item: ChatItem,
    progress: Float,
    animatable: e_2<Float, *>,
    prevTextState: MutableState<String?>,
    linkedTextState: MutableState<String?>,
) {
    if (!nc.m_2.r0(currentText) && currentText != prevTextState.value) {
        linkedTextState.value = item.linked?.text
        // Storing currentText here is what lets animateOnMatch act on this same text.
        prevTextState.value = currentText
        if (item.animated && progress < 1f) {
            animatable.f(progress)
        } else {
            animatable.f(0f)
        }
    }
}
