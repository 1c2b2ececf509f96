package app.login

import ai.x.grok.auth.GrokAuthenticatorService
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics.GrokAnalytics
import app.auth.AnonAuthService
import app.auth.AuthInitialisation
import app.grok.Login
import app.grok.RootFactory
import app.inject.InstanceProvider
import app.launch.LaunchFactory
import app.network.GrokGrpcService
import app.params.ExtendedArguments
import app.standby.StandbyComponent
import auth.AuthSession
import auth.StableIdCredential
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.google.firebase.messaging.r_2
import credentials.CredentialsStore
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import model.AuthProvider
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import result.ServiceResult
import stubs.BackendStandIn

/** The stored account: the anonymous user at start, sign-in on the login screen, sign-out. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val backend = BackendStandIn().start()
    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val apiUrl = System.getProperty(GrokGrpcService.BASE_URL_PROPERTY)!!.toHttpUrl()
    private val analytics = object : GrokAnalytics {}
    private val store = CredentialsStore(app)
    private val service = AnonAuthService(GrokGrpcService("GrokTest/1.0", store), analytics)
    private val main = Provider { Dispatchers.Main.immediate }
    private var opened = false

    @After fun stop() {
        backend.close()
        System.clearProperty(GrokGrpcService.BASE_URL_PROPERTY)
    }

    /** The launch layer, as the activity graph builds it, over a landing screen. */
    private fun start() = LaunchFactory(
        r_2(main, Provider { AuthInitialisation(app, store, analytics, service) },
            InstanceProvider.of(RootFactory { context, _ -> StandbyComponent(context) }), analytics, 11),
    ).create(DefaultComponentContext(LifecycleRegistry()), null)

    private fun login(args: LoginArgs) = LoginComponentFactoryImpl(
        ExtendedArguments(Provider { service }, Provider { store }, Provider { AuthInitialisation(app, store, analytics, service) },
            null, null, null, main, Provider { app }),
    ).apply { onSignedIn = { opened = true } }.create(DefaultComponentContext(LifecycleRegistry()), Login(args)) as LoginComponent

    /** Runs the main looper until [done], or gives up after 5 s. */
    private fun settle(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
    }

    /** Read by a new store, as after a restart. */
    private fun stored() = runBlocking { CredentialsStore(app).fetchCredential() }

    @Test fun theAnonymousUserCreatedAtStartIsStored() {
        start()
        settle { stored() != null }
        assertTrue(stored() is StableIdCredential)
        assertTrue(CredentialsStore(app).loadForRequest(apiUrl).any { it.name == "session" })
    }

    @Test fun theLoginLinkSignsInAndStoresTheSession() {
        val link = Uri.parse(runBlocking { (service.getAuthUrl(AuthProvider.X_ANDROID) as ServiceResult.Success).value.url })
        val screen = login(LoginArgs(link.getQueryParameter("code"), link.getQueryParameter("state")))
        settle { opened }
        assertEquals(LoginState.SignedIn, screen.state.value)
        assertTrue(stored() is AuthSession)
        assertEquals(1, CredentialsStore(app).loadForRequest(apiUrl).size)
    }

    @Test fun aLinkWithAnErrorShowsItAndSignsNobodyIn() {
        val screen = login(LoginArgs(error = "access_denied"))
        assertEquals(LoginState.Error("access_denied"), screen.state.value)
        assertFalse(store.hasCredentials())
    }

    @Test fun signOutClearsTheCredentialAndCookies() {
        start()
        settle { stored() != null }
        store.signOut()
        assertNull(stored())
        assertFalse(CredentialsStore(app).hasCredentials())
        assertTrue(CredentialsStore(app).loadForRequest(apiUrl).isEmpty())
    }

    @Test fun theSystemAccountServiceBindsItsAuthenticator() {
        assertNotNull(Robolectric.buildService(GrokAuthenticatorService::class.java).create().get().onBind(Intent()))
    }

    @Test fun aCancelledGoogleSignInLeavesTheUserSignedOut() {
        val screen = login(LoginArgs())
        screen.signInWithGoogle()
        assertEquals(LoginState.SignedOut, screen.state.value)
        assertFalse(opened)
        assertNull(stored())
    }
}
