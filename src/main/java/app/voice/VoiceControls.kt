package app.voice

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import app.ui.compose.SurveyContentLambda
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The voice screen's latency stats (when enabled) over the voice panel (SurveyContentLambda kind 4:
 * the chosen personality, which opens the picker, the status line, and mute, speaker and end).
 */
@Composable
fun AnimatedVisibilityScope.VoiceControls(contentPadding: PaddingValues, state: VoiceState, component: VoiceComponent, onBack: () -> Unit) {
    val shown = component.state.collectAsState()
    val panelState = remember(component) { PanelState(shown, component.state) }
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        val tokenRequestId = state.tokenRequestId
        if (state.config.remoteConfig.latencyUIEnabled && tokenRequestId != null) {
            VoiceScreens.StatsPanel(state.timingStats, tokenRequestId)
        }
        SurveyContentLambda(contentPadding, panelState, component, onBack, 4).invoke(this@VoiceControls, currentComposer, 0)
    }
}

/** The component's state as the panel holds it: read as collected, written back to the component. */
private class PanelState(private val shown: State<VoiceState>, private val flow: MutableStateFlow<VoiceState>) : MutableState<Any?> {
    override var value: Any?
        get() = shown.value
        set(value) { flow.value = value as VoiceState }

    override fun component1(): Any? = value
    override fun component2(): (Any?) -> Unit = { value = it }
}
