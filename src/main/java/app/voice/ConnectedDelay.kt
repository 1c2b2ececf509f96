/*
 * Sets the flag true after five seconds, only if the state is connected, unmuted and has no
 * created response when called.
 */
package app.voice

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun connectedDelay(state: MutableState<VoiceState>, connectedDelay: MutableState<Boolean>) {
    if (
        state.value.connectionState == ConnectionState.Connected &&
        !state.value.isLocalMicrophoneMuted &&
        !state.value.responseCreated
    ) {
        delay(5000)
        connectedDelay.value = true
    }
}
