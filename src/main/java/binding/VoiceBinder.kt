package binding

import android.os.Binder
import app.voice.VoiceComponent

/**
 * GrokVoiceService's binder. The voice controller that binds attaches itself, so the
 * notification's mute, unmute and hang-up actions reach it.
 */
class VoiceBinder : Binder() {
    var component: VoiceComponent? = null
        set(value) {
            field = value
            bound = this
        }

    companion object {
        /** The binder a voice controller attached itself to last. */
        @Volatile var bound: VoiceBinder? = null
    }
}
