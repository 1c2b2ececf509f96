/*
 * Exercises sign-in from app start through Start.root, against BackendStandIn started for each
 * test. Tests pass a launch link or null, drive the login screen through compose or the
 * LoginComponent, and poll the main looper with settle until the expected state appears. Each test
 * then checks what a fresh CredentialsStore reads, as after a restart. After each test the Google
 * sign-in account is reset to null, the backend is closed and the base-URL property is cleared.
 * Field initialisers run in order, so the backend starts before apiUrl reads the property it sets.
 */
package app.login

import ai.x.grok.Start
import ai.x.grok.auth.GrokAuthenticatorService
import ai.x.grok.main.GrokActivity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import stubs.GoogleSignInStandIn
import androidx.test.core.app.ApplicationProvider
import app.grok.Config
import app.grok.DefaultGrokComponent
import app.network.GrokGrpcService
import auth.AuthSession
import auth.StableIdCredential
import credentials.CredentialsStore
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.BackendStandIn

/** The stored account from the app's start: the anonymous user, the login link, sign-out, Google. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignInTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val backend = BackendStandIn().start()
    private val app = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Read after the backend field has started, so the property is set by then; the !! makes a
     * missing property fail the test at construction.
     */
    private val apiUrl = System.getProperty(GrokGrpcService.BASE_URL_PROPERTY)!!.toHttpUrl()

    @After fun stop() {
        GoogleSignInStandIn.account = null
        backend.close()
        System.clearProperty(GrokGrpcService.BASE_URL_PROPERTY)
    }

    /**
     * Builds the app's root component from a launch link; null starts with no link.
     */
    private fun root(link: String?) = Start.root(Start.launch(link))

    /**
     * The component of the active child on the root stack, cast to the type the tests expect.
     */
    private fun DefaultGrokComponent.screen() = (childStack.value.active.instance as root.RootChild).component

    /** Runs the main looper until [done], or gives up after 30 s (the machine may be loaded). */
    private fun settle(done: () -> Boolean) {
        // Up to 600 rounds of idling the main looper and sleeping 50 ms, about 30 s in all. It
        // returns silently on timeout, so the test's own assertions report the failure.
        repeat(600) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /** Read by a new store, as after a restart. */
    private fun stored() = runBlocking { CredentialsStore(app).fetchCredential() }

    /**
     * The first start creates an anonymous credential and a session cookie. A second start must
     * keep the same stable id rather than create another user.
     */
    @Test fun theAnonymousUserCreatedAtStartIsStoredAndKeptAfterARestart() {
        root(null)
        settle { stored() != null }
        val anonymous = (stored() as StableIdCredential).stableId
        assertTrue(CredentialsStore(app).loadForRequest(apiUrl).any { it.name == "session" })
        root(null)
        assertEquals(anonymous, (stored() as StableIdCredential).stableId)
    }

    /** The X sign-in page that the login screen's button opens; it answers with the login link. */
    private fun xSignInPage(): String {
        // Opens the login screen through the login deep link, taps its button, and waits for the
        // started activity, whose data URI is the page returned.
        root("xai-grok://login")
        compose.onNodeWithText("Sign in with X").performClick()
        settle { shadowOf(app as Application).peekNextStartedActivity() != null }
        return shadowOf(app as Application).nextStartedActivity.dataString!!
    }

    @Test fun theLoginLinkSignsInStoresTheSessionAndOpensTheConversation() {
        // Feeding the page's link back as the launch link completes sign-in and lands on the
        // conversation screen with no conversation selected.
        val root = root(xSignInPage())
        settle { root.childStack.value.active.configuration is Config.ConversationAndHistory }
        assertEquals(Config.ConversationAndHistory(null), root.childStack.value.active.configuration)
        assertTrue(stored() is AuthSession)
        // After sign-in exactly one cookie applies to the API URL.
        assertEquals(1, CredentialsStore(app).loadForRequest(apiUrl).size)
    }

    @Test fun aLinkWithAnErrorShowsItAndSignsNobodyIn() {
        // The error parameter's value shows up unchanged in the error state, and no credential is
        // stored.
        val login = root("xai-grok://login?error=access_denied").screen() as LoginComponent
        assertEquals(LoginState.Error("access_denied"), login.state.value)
        assertNull(stored())
    }

    @Test fun aLinkWithAWrongStateShowsTheBackendsErrorAndSignsNobodyIn() {
        // The regex rewrites the state parameter's value up to the next ampersand. The backend
        // then rejects the link, and its message must appear on screen.
        val login = root(xSignInPage().replace(Regex("state=[^&]*"), "state=forged")).screen() as LoginComponent
        settle { login.state.value is LoginState.Error }
        compose.onNodeWithText((login.state.value as LoginState.Error).message).assertExists()
        assertNull(stored())
    }

    @Test fun signOutClearsTheCredentialAndCookies() {
        root(null)
        settle { stored() != null }
        // Sign-out runs after the anonymous credential exists, so the checks below show that the
        // credential, the flag and the cookies are all removed.
        CredentialsStore(app).signOut()
        assertNull(stored())
        assertFalse(CredentialsStore(app).hasCredentials())
        assertTrue(CredentialsStore(app).loadForRequest(apiUrl).isEmpty())
    }

    /**
     * No account is set on GoogleSignInStandIn, so the Google sign-in ends without one and the
     * screen returns to SignedOut.
     */
    @Test fun aCancelledGoogleSignInLeavesTheUserSignedOut() {
        val root = root("xai-grok://login")
        (root.screen() as LoginComponent).signInWithGoogle()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LoginState.SignedOut, (root.screen() as LoginComponent).state.value)
        assertNull(stored())
    }

    @Test fun googleSignInOnTheLoginScreenStoresTheSessionAndOpensTheConversation() {
        // With an account set, tapping the Google button leads to a stored session and the
        // conversation screen.
        GoogleSignInStandIn.account = "ada"
        val root = root("xai-grok://login")
        compose.onNodeWithText("Sign in with Google").performClick()
        settle { root.childStack.value.active.configuration is Config.ConversationAndHistory }
        assertTrue(stored() is AuthSession)
    }

    @Test fun aSessionWaitingForASecondFactorListsTheDevicesAndStartsAVerification() {
        // This account makes the backend answer with a pending second factor. The login state
        // moves to Mfa with the verification options, and nothing is stored until verification
        // finishes.
        GoogleSignInStandIn.account = "mfa-ada"
        val login = root("xai-grok://login").screen() as LoginComponent
        compose.onNodeWithText("Sign in with Google").performClick()
        settle { login.state.value is LoginState.Mfa }
        assertEquals("app.example", (login.state.value as LoginState.Mfa).options.rpId)
        assertNull(stored())
    }

    @Test fun theSystemAccountServiceBindsItsAuthenticator() {
        // Building and creating the authenticator service must yield a non-null binder from
        // onBind.
        assertNotNull(Robolectric.buildService(GrokAuthenticatorService::class.java).create().get().onBind(Intent()))
    }
}
