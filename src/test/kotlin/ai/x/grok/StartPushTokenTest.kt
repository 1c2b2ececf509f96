package ai.x.grok

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import messaging.GrokMessagingService
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.BackendStandIn

/** From the app's start, a new FCM token given to the messaging service reaches the backend stand-in once. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartPushTokenTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test fun aNewTokenIsRegisteredWithTheBackend() {
        BackendStandIn().start().use { backend ->
            Start.launch(null)
            Robolectric.buildService(GrokMessagingService::class.java).create().get().onNewToken("t1")
            // The repository answers on the main looper; it runs as the test idles it.
            repeat(300) { if (backend.fcmTokens.isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf("t1"), backend.fcmTokens)
        }
    }
}
