package app.login

import ai.x.grok.Start
import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.analytics.GrokAnalytics
import app.auth.AnonAuthService
import app.network.GrokGrpcService
import auth.AuthSession
import auth.StableIdCredential
import credentials.CredentialsStore
import kotlinx.coroutines.runBlocking
import model.AuthProvider
import okhttp3.CookieJar
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import result.ServiceResult
import stubs.BackendStandIn

/** Sign-in and the stored account, from the app's start against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val backend = BackendStandIn().start()
    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val apiUrl = System.getProperty(GrokGrpcService.BASE_URL_PROPERTY)!!.toHttpUrl()

    @After fun stop() {
        backend.close()
        System.clearProperty(GrokGrpcService.BASE_URL_PROPERTY)
    }

    /** Runs the main looper until the store (read afresh, as after a restart) holds a credential. */
    private fun storedCredential() = runBlocking {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            CredentialsStore(app).fetchCredential()?.let { return@runBlocking it }
            Thread.sleep(50)
        }
        null
    }

    @Test fun theAnonymousUserCreatedAtStartIsStored() {
        Start.launch(null)
        val credential = storedCredential()
        assertTrue(credential is StableIdCredential)
        assertTrue(CredentialsStore(app).loadForRequest(apiUrl).any { it.name == "session" })
    }

    @Test fun theLoginLinkSignsInAndStoresTheSession() {
        val service = AnonAuthService(GrokGrpcService("GrokTest/1.0", CookieJar.NO_COOKIES), object : GrokAnalytics {})
        val link = runBlocking { (service.getAuthUrl(AuthProvider.X_ANDROID) as ServiceResult.Success).value.url }
        Start.launch(link)
        assertTrue(storedCredential() is AuthSession)
        assertEquals(1, CredentialsStore(app).loadForRequest(apiUrl).size)
    }

    @Test fun signOutClearsTheCredentialAndCookies() {
        Start.launch(null)
        storedCredential()
        CredentialsStore(app).signOut()
        val store = CredentialsStore(app)
        assertFalse(store.hasCredentials())
        assertNull(runBlocking { store.fetchCredential() })
        assertTrue(store.loadForRequest(apiUrl).isEmpty())
    }

    @Test fun aCancelledGoogleSignInLeavesTheUserSignedOut() {
        Start.launch("xai-grok://login")
        compose.onNodeWithText("Sign in with Google").performClick()
        compose.waitForIdle()
        assertFalse(CredentialsStore(app).hasCredentials())
        compose.onNodeWithText("Sign in with X").assertExists()
    }
}
