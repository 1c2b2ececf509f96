/*
 * Starts the voice deep link for a signed-in user who has not granted permissions, with backend
 * calls served by BackendStandIn for the length of the test. The app's rationale screen comes
 * first, then the record-audio prompt, which is granted, then the notification prompt, which is
 * denied, and the session still reaches listening. The voice_mode_config override is set before
 * the answers so it is in place once the session starts. The personality picker then hides mature
 * entries, and the choice is read back from the controller's config source until it is stored.
 */
package ai.x.grok

import ai.x.grok.main.GrokActivity
import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.statsig.androidsdk.Statsig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.BackendStandIn

/** The voice deep link given to the start without permissions: the permission flow, then the personality picker. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartVoicePermissionTest : VoiceStartSupport() {
    /**
     * use closes the started backend when the test body returns or throws.
     */
    @Test fun withoutPermissionsTheRationaleAndPromptsRunAndThePickedPersonalityIsKept(): Unit = BackendStandIn().start().use {
        // With the rationale flag on, the app is expected to show its own microphone explanation
        // before any system prompt.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true)
        signIn()
        val activity = Start.launch("xai-grok://voice") as GrokActivity
        val voice = voiceOf(activity)
        compose.onNodeWithText("Microphone access").assertExists()
        compose.onNodeWithText("Allow").performClick()
        // Waits so the request from the previous step has been issued, checks that it asked for
        // exactly that one permission, and grants it in the shadow app when needed. It then
        // returns the result through onRequestPermissionsResult the way the system would.
        fun answer(permission: String, granted: Boolean) {
            compose.waitForIdle()
            val request = shadowOf(activity).lastRequestedPermission
            assertEquals(listOf(permission), request.requestedPermissions.toList())
            if (granted) shadowOf(app).grantPermissions(permission)
            val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        }
        // The voice config the session loads once it starts: a mature personality among them.
        val personality = { id: String, mature: Boolean -> mapOf("id" to id, "title" to id, "prompt" to "Be $id. ", "mature" to mature) }
        Statsig.overrideConfig("voice_mode_config", mapOf("personalities" to
            arrayOf(personality("assistant", false), personality("romantic", true), personality("doctor", false))))
        // The order matters: the microphone prompt comes first, and the notification prompt is
        // asked only after it is answered.
        answer(Manifest.permission.RECORD_AUDIO, granted = true)
        answer(Manifest.permission.POST_NOTIFICATIONS, granted = false)
        // The listening status only appears once the session is running, despite the notification
        // denial.
        until { shown("Listening_") }

        // The agent header (the chosen personality) opens the picker; mature ones are hidden.
        compose.onNodeWithText("assistant").performClick()
        // romantic is marked mature, so the picker must not list it.
        compose.onNodeWithText("romantic").assertDoesNotExist()
        compose.onNodeWithText("doctor").performClick()
        // Polled because the picked personality need not be saved at once; exactly one entry must
        // be selected, and it must be doctor.
        until { runBlocking { voice.configSource.loadConfig() }.personalities.single { it.selected }.id == "doctor" }
        Statsig.removeAllOverrides()
        voice.closeSettings()
        compose.onNodeWithText("End").performClick()
        // The Voice toggle showing again means the voice screen has closed after End.
        compose.onNodeWithText("Voice").assertExists()
    }
}
