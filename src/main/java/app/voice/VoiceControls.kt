package app.voice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.update

/**
 * The voice screen's status line, the chosen personality (it opens the picker), latency stats and
 * controls: mute, speaker and end.
 */
@Composable
fun VoiceControls(contentPadding: PaddingValues, state: VoiceState, component: VoiceComponent, onBack: () -> Unit) {
    Column(Modifier.padding(contentPadding).padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            when {
                state.connectionState != ConnectionState.Connected -> "Connecting..."
                state.isLocalMicrophoneMuted -> "Microphone muted"
                else -> "Listening..."
            },
        )
        // The chosen personality's name opens the personality picker.
        state.config.personalities.firstOrNull { it.selected }?.let { personality ->
            TextButton(onClick = { component.state.update { it.copy(settingsVisible = true) } }) {
                Text(personality.personalityName)
            }
        }
        val tokenRequestId = state.tokenRequestId
        if (state.config.remoteConfig.latencyUIEnabled && tokenRequestId != null) {
            VoiceScreens.StatsPanel(state.timingStats, tokenRequestId)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = { component.toggleListening() }) {
                Text(if (state.isLocalMicrophoneMuted) "Unmute" else "Mute")
            }
            OutlinedButton(onClick = { component.setSpeakerOn(state.isLocalAudioDeafened) }) {
                Text(if (state.isLocalAudioDeafened) "Speaker on" else "Speaker off")
            }
            Button(onClick = {
                component.endSession()
                onBack()
            }) { Text("End") }
        }
    }
}
