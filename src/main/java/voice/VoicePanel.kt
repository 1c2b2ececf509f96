package voice

import android.content.Context
import android.widget.Toast
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

/** The voice panel's settings: its header shows the agent (the chosen personality) when there is one. */
class VoiceUiSettings(val avatar: Avatar)

class Avatar(val visible: Boolean)

/** The agent header's click (0) opens the personality picker; its long click (1) shows the agent's name. */
class ContextActionLambda(private val context: Context, private val state: androidx.compose.runtime.MutableState<Any?>, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val current = state.value as State
        if (kind == 0) state.value = current.copy(settingsVisible = true)
        else Toast.makeText(context, current.agentName, Toast.LENGTH_SHORT).show()
        return Unit
    }
}

/** The call controls' toggles: 1 mutes the microphone, 2 turns the speaker on. */
class ControllerCallback(private val controller: VoiceController, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? =
        if (kind == 1) controller.setMuted(value as Boolean) else controller.setSpeakerOn(value as Boolean)
}

/** The call controls' hang-up: ends the session. */
class ControllerAction(private val controller: VoiceController, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = controller.endSession()
}

/** The status effect: after 5 s connected with no answer, the flag is set (connectedDelay). */
class StateEffectLambda(
    private val state: androidx.compose.runtime.MutableState<Any?>,
    private val flag: androidx.compose.runtime.MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = app.voice.connectedDelay(
        state as androidx.compose.runtime.MutableState<State>, flag as androidx.compose.runtime.MutableState<Boolean>)
}

/** The prompt shown while the agent waits to be asked. */
class TitleLambda : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        B0.runComposable(composer as Composer) { Text("Ask me anything", style = MaterialTheme.typography.bodyLarge) }
}

object VoiceViews {
    /** The agent's name above the transcript. */
    @JvmStatic fun agentHeader(agent: Any?, name: String, modifier: Modifier, composer: Composer, changed: Int) =
        B0.runComposable(composer) { Text(name, modifier, style = MaterialTheme.typography.titleMedium) }

    /** The session's transcript, when there is one. */
    @JvmStatic fun transcriptView(transcript: String?, modifier: Modifier, composer: Composer, changed: Int) =
        B0.runComposable(composer) { if (transcript != null) Text(transcript, modifier) }
}
