/*
 * Registers an FCM token through FcmTokenRepository, GrokGrpcService and BackendStandIn. It checks
 * that a repeated token reaches the server once, is kept by the repository, and arrives with the
 * configured user agent.
 */
package messaging

import androidx.test.core.app.ApplicationProvider
import app.analytics.GrokAnalytics
import app.core.AuthInitialisationUseCase
import app.network.GrokGrpcService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.CookieJar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.BackendStandIn

/** FCM token registration, from FcmTokenRepository through the settings client to the stand-in. */
@RunWith(RobolectricTestRunner::class)
class FcmTokenRegistrationTest {
    private val backend = BackendStandIn().start()

    @After
    fun stop() {
        backend.close()
        System.clearProperty(GrokGrpcService.BASE_URL_PROPERTY)
    }

    @Test
    fun newTokenIsSentOnceAndStored() = runBlocking {
        // The interfaces are stubbed with empty objects, and the repository runs on runBlocking's
        // scope with IO as its dispatcher.
        val repo = FcmTokenRepository(
            ApplicationProvider.getApplicationContext(),
            object : AuthInitialisationUseCase {},
            GrokGrpcService("GrokTest/1.0", CookieJar.NO_COOKIES),
            object : GrokAnalytics {},
            this,
            Dispatchers.IO,
        )
        repo.registerToken("fcm-token-1")
        repo.registerToken("fcm-token-1")
        assertTrue(repo.registered)
        assertEquals("fcm-token-1", repo.fetchToken())
        assertEquals(listOf("fcm-token-1"), backend.fcmTokens)
        assertEquals("GrokTest/1.0", backend.server.takeRequest().headers["User-Agent"])
    }
}
