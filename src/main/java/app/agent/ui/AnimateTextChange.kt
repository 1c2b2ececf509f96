package app.agent.ui

import B0.k0_2
import W.e_2
import app.chat.ChatItem

suspend fun animateTextChange(
    currentText: String,
    item: ChatItem,
    progress: Float,
    animatable: e_2<Float, *>,
    prevTextState: k0_2<String?>,
    linkedTextState: k0_2<String?>,
) {
    // Acts only on text that differs from the last recorded value, so repeated calls with the same
    // text do nothing.
    if (!nc.m_2.r0(currentText) && currentText != prevTextState.value) {
        linkedTextState.value = item.linked?.text
        prevTextState.value = currentText
        // Animated items jump to the current progress; all others restart from 0.
        if (item.animated && progress < 1f) {
            animatable.f(progress)
        } else {
            animatable.f(0f)
        }
    }
}
