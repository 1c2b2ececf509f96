package ai.x.grok

import ai.x.grok.main.GrokActivity
import android.Manifest
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import app.voice.GrokVoiceController
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the voice start tests share: the compose rule, waiting with the main looper's clock, permissions and the controller. */
abstract class VoiceStartSupport {
    @get:Rule val compose = createEmptyComposeRule()
    protected val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** Waits up to 90 s (the machine may be loaded), letting the main looper's clock run (the status line types itself out). */
    protected fun until(check: () -> Boolean) {
        val end = System.nanoTime() + 90_000_000_000
        while (System.nanoTime() < end) { if (check()) return; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }
        assertTrue(check())
    }

    protected fun shown(text: String) = runCatching { compose.onNodeWithText(text).assertExists() }.isSuccess

    protected fun grant() = shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)

    /** Signs in through the X login link, then closes the app: the voice link starts voice for a signed-in user. */
    protected fun signIn() {
        Start.launch(xLoginLink())
        until { shown("Voice") }
        Start.controller.pause().stop().destroy()
    }

    protected fun voiceOf(activity: GrokActivity) = activity.activityGraph().grokVoiceController.get() as GrokVoiceController
}
