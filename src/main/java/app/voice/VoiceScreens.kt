/*
 * Compose screens for the voice feature, each driven by VoiceComponent.state collected as Compose
 * state. ComponentBody always composes the permission gate. While the state is not disconnected,
 * it also shows the controls at the bottom, vibrates when the connected flag changes and hosts the
 * personality picker. ComponentIndicator shows the visualizer under the same condition. StatsPanel
 * turns connection timing stages into selectable text, and PermissionNotice opens the app's system
 * settings when a permission is off.
 */
package app.voice

import ai.x.grok.R
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.personality.PersonalityPicker
import app.visualizer.VoiceVisualizer
import app.voice2.GrokVoiceConfig
import kotlin.math.abs

object VoiceScreens {

    /**
     * A connected VoiceState with two voices, only the first selected; the other VoiceState fields
     * keep their default values.
     */
    val DefaultState =
        VoiceState(
            connectionState = ConnectionState.Connected,
            config =
                GrokVoiceConfig(
                    voices =
                        listOf(
                            Voice(
                                voiceId = "Ara",
                                voiceName = "Ara",
                                voiceDescription = "Upbeat female",
                                selected = true,
                            ),
                            Voice(
                                voiceId = "Grok",
                                voiceName = "Rex",
                                voiceDescription = "Calm male",
                                selected = false,
                            ),
                        ),
                ),
        )

    @Composable
    fun StatsPanel(timingStats: TimingStats, tokenRequestId: String, modifier: Modifier = Modifier) {
        // Each stage delta is measured from the stage before it, and abs hides order; for example,
        // startTime 1000 and gotToken 1250 prints 250ms.
        var stats = "Token request ID: \n$tokenRequestId\n"
        // Holds the latest timestamp reached, so the total can still be computed while connected
        // is 0.
        var lastTime = 0L

        if (timingStats.gotToken > 0) {
            stats += "Get token: ${abs(timingStats.startTime - timingStats.gotToken)}ms\n"
            lastTime = timingStats.gotToken
        }
        if (timingStats.roomConnect > 0) {
            stats += "Livekit room connected: ${abs(timingStats.gotToken - timingStats.roomConnect)}ms\n"
            lastTime = timingStats.roomConnect
        }
        if (timingStats.rpcAgentReady > 0) {
            stats += "RPC Ready: ${abs(timingStats.roomConnect - timingStats.rpcAgentReady)}ms\n"
            lastTime = timingStats.rpcAgentReady
        }
        // Uses connected if it is set, otherwise the last stage seen; for example, start 1000,
        // rpcAgentReady 1900 and connected 0 give 900ms.
        stats += "Connected in total: ${
            abs(timingStats.startTime - if (timingStats.connected > 0) timingStats.connected else lastTime)
        }ms\n"

        // SelectionContainer lets the user select and copy the text, including the token request
        // ID.
        SelectionContainer { Text(text = stats, modifier = modifier) }
    }

    @Composable
    fun ComponentBody(
        component: VoiceComponent,
        modifier: Modifier = Modifier,
        contentPadding: PaddingValues = PaddingValues(),
        onBack: () -> Unit,
    ) {
        val state by component.state.collectAsState()
        // Composed for every state, outside the connection check below.
        VoicePermissionGate(component)

        Box(modifier = modifier) {
            // visible is constant, so the controls appear and disappear with this if-branch, not
            // through AnimatedVisibility's own state.
            if (state.connectionState != ConnectionState.Disconnected) {
                AnimatedVisibility(
                    visible = true,
                    modifier = Modifier.align(Alignment.BottomCenter),
                ) {
                    VoiceControls(
                        contentPadding = contentPadding,
                        state = state,
                        component = component,
                        onBack = onBack,
                    )
                }

                // Connected versus any other non-disconnected state; each flip restarts the
                // vibration effect.
                val toggled = state.connectionState == ConnectionState.Connected
                VibrateEffect(toggled)

                // The personalities list and the trailing null are passed by position, so they
                // depend on PersonalityPicker's parameter order; its openSettings callback calls
                // component.closeSettings.
                PersonalityPicker(
                    visibility = state.settingsVisible,
                    state.config.personalities,
                    onSelectPersonality = component::selectPersonality,
                    openSettings = component::closeSettings,
                    null,
                )
            }
        }
    }

    @Composable
    fun ComponentIndicator(component: VoiceComponent, modifier: Modifier) {
        val state by component.state.collectAsState()

        // The Box's TopStart alignment is overridden for the visualizer, which is placed at
        // BottomCenter.
        if (state.connectionState != ConnectionState.Disconnected) {
            Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
                VoiceVisualizer(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    amplitude = state.amplitude,
                    speaker = state.activeSpeaker,
                    connectionState = state.connectionState,
                )
            }
        }
    }

    @Composable
    fun VibrateEffect(toggled: Boolean) {
        val context = LocalContext.current
        // The key changes whenever toggled flips, which restarts the effect; it also runs whenever
        // this composable enters composition.
        LaunchedEffect(!toggled) { vibrateSuspend(context, toggled) }
    }

    @Composable
    fun PermissionNotice(permissions: Permissions, modifier: Modifier) {
        val microphone = permissions.recordAudioEnabled
        val notifications = permissions.notificationsEnabled
        val notice =
            when {
                // Both-off is checked first so the combined message wins; with both on, notice is
                // null and nothing is drawn.
                !microphone && !notifications -> stringResource(R.string.need_mic_and_notifications_enabled)
                !microphone -> stringResource(R.string.need_mic_enabled)
                !notifications -> stringResource(R.string.need_notifications_enabled)
                else -> null
            }
        val context = LocalContext.current
        if (notice != null) {
            Text(
                notice,
                modifier =
                    modifier.clickable {
                        // Opens the system app-details screen for this package; clickable sits
                        // before padding, so the 24 dp padding counts as part of the tap area.
                        context.startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", context.packageName, null),
                            )
                        )
                    }.padding(24.dp),
                textAlign = TextAlign.Center,
            )
        }
    }
}
