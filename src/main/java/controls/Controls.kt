/*
 * Draws a call's control row: a mute toggle, a speaker toggle and an end button. The row holds no
 * state of its own. The current muted and speaker values come in, and each toggle hands out the
 * negated value, so the caller must feed the new value back before the labels change.
 */
package controls

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object Controls {
    /**
     * A call's controls: mute (while connected), speaker, and end, which hangs up and then closes.
     * The toggles are handed the new value.
     */
    @JvmStatic fun callControls(
        modifier: Modifier, status: voice.ConnectionStatus, muted: Boolean, speakerOn: Boolean,
        onMuted: (Any?) -> Any?, onSpeakerOn: (Any?) -> Any?, onHangUp: () -> Any?, onClose: () -> Any?, composer: Composer, changed: Int,
    ) = B0.runComposable(composer) {
        // The buttons sit 8 dp apart, and the group is centered horizontally in the row.
        Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp, androidx.compose.ui.Alignment.CenterHorizontally)) {
            // Mute is enabled only while status equals Connected; the speaker toggle has no such
            // gate.
            OutlinedButton(onClick = { onMuted(!muted) }, enabled = status == voice.ConnectionStatus.Connected) {
                Text(if (muted) "Unmute" else "Mute")
            }
            OutlinedButton(onClick = { onSpeakerOn(!speakerOn) }) { Text(if (speakerOn) "Speaker off" else "Speaker on") }
            // In one click onHangUp runs first and onClose second, and neither result is used.
            Button(onClick = { onHangUp(); onClose() }) { Text("End") }
        }
    }
}
