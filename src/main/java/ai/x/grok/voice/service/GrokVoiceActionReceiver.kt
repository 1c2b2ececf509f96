package ai.x.grok.voice.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import binding.VoiceBinder

/** Carries out the voice notification's actions on the voice controller bound to the service. */
class GrokVoiceActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val component = VoiceBinder.bound?.component ?: return
        when (intent.action) {
            "ai.x.grok.voice.ACTION_MUTE" -> component.setMuted(true)
            "ai.x.grok.voice.ACTION_UNMUTE" -> component.setMuted(false)
            "ai.x.grok.voice.ACTION_CLOSE" -> component.endSession()
        }
    }
}
