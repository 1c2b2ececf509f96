package ai.x.grok

import ai.x.grok.main.GrokActivity
import android.Manifest
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.voice.GrokVoiceController
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.BackendStandIn

/** The voice deep link given to the start joins the voice room and shows the voice screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartVoiceTest {
    @get:Rule val compose = createEmptyComposeRule()

    private fun until(check: () -> Boolean) {
        repeat(600) { if (check()) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertTrue(check())
    }

    @Test fun theVoiceDeepLinkJoinsTheRoomAndTheVoiceScreenMutes(): Unit = BackendStandIn().start().use {
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        val activity = Start.launch("xai-grok://voice") as GrokActivity
        val voice = activity.activityGraph().grokVoiceController.get() as GrokVoiceController
        until { runCatching { compose.onNodeWithText("Listening...").assertExists() }.isSuccess }
        compose.onNodeWithText("Mute").performClick()
        compose.onNodeWithText("Microphone muted").assertExists()
        assertFalse(voice.session!!.room.w.isMicrophoneEnabled)
        compose.onNodeWithText("End").performClick()
        compose.onNodeWithText("Voice").assertExists()
    }
}
