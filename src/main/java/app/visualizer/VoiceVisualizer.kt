/*
 * Draws one circle that grows and shrinks with the audio amplitude, coloured by who is speaking
 * and faded unless connected.
 */
package app.visualizer

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.voice.ActiveSpeaker
import app.voice.ConnectionState
import theme.LocalAppColors

/** A circle that grows with the audio [amplitude]: accent for the agent, dimmed while not connected. */
@Composable
fun VoiceVisualizer(modifier: Modifier, amplitude: Float, speaker: ActiveSpeaker, connectionState: ConnectionState) {
    val colors = LocalAppColors.current
    val color = if (speaker == ActiveSpeaker.Agent) colors.accent else colors.content
    // Every state but Connected draws at 40% opacity.
    val alpha = if (connectionState == ConnectionState.Connected) 1f else 0.4f
    // Amplitude is clamped to 0..1 and mapped to 0.6..1.0, so 0 gives 0.6, 0.5 gives 0.8 and 3
    // gives 1.0, and changes are animated.
    val scale by animateFloatAsState(0.6f + 0.4f * amplitude.coerceIn(0f, 1f), label = "amplitude")
    Canvas(modifier.size(160.dp)) {
        // A 160 dp square gives a full radius of 80 dp, so silence draws 48 dp.
        drawCircle(color.copy(alpha = alpha), radius = size.minDimension / 2 * scale)
    }
}
