/*
 * Drives rows of the root settings screen through callbacks from its compose code, with
 * RootSettingsViewModel over a file-backed preferences DataStore. A theme choice is read back from
 * storage, a link row's started intent is inspected, and the support row is followed until an
 * Intercom activity starts. Work launched on screenScope is cancelled after each test.
 */
package settings

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.test.core.app.ApplicationProvider
import app.analytics.ActiveConversationObserver
import app.analytics.GrokAnalyticsImpl
import app.analytics.GrokConfigManager
import app.analytics.OpenIntercomHomeJob
import app.analytics.SatisfactionManager
import app.analytics.SatisfactionRefreshJob
import auth.StableIdCredential
import com.google.firebase.FirebaseApp
import credentials.CredentialsProvider
import dagger.Lazy
import flow.SettingsRepository
import io.intercom.android.sdk.Injector
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.views.compose.l_2
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import theme.ThemeManager
import theme.ThemeMode
import ua.p_2
import ua.q_2

/** The settings screen's rows, through the callbacks ComposeContentLambda case 18 builds for them. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    /**
     * Before any test code runs, uncaught exceptions on any thread are only printed, and
     * FirebaseApp is initialized for this application.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>().also {
        Thread.setDefaultUncaughtExceptionHandler { _, e -> System.err.println("uncaught: $e") }
        FirebaseApp.initializeApp(it)
    }
    /**
     * SupervisorJob keeps one failed child from cancelling the rest of the scope.
     */
    private val screenScope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
    private val store = PreferenceDataStoreFactory.create { File(app.filesDir, "screen.preferences_pb") }

    @After fun end() = screenScope.cancel()

    @Test fun choosingAThemeStoresItAndSetsTheMode() = runBlocking {
        val screen = RootSettingsViewModel(SettingsRepository(store), screenScope)
        p_2(screen, 0).invoke(ThemeMode.LIGHTS_OUT)
        // The write is asynchronous, so the test waits up to 30 seconds for the state to show the
        // new mode.
        withTimeout(30_000) { screen.state.first { it.themeMode == ThemeMode.LIGHTS_OUT } }
        // New SettingsRepository instances over the same store show the choice was stored, and
        // ThemeManager reads it from the theme store.
        assertEquals(ThemeMode.LIGHTS_OUT, SettingsRepository(store).load().theme)
        assertEquals(ThemeMode.LIGHTS_OUT, ThemeManager(SettingsRepository(store).themeStore).mode)
    }

    @Test fun aLinkRowOpensTheBrowser() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get() // the screen's context
        q_2("https://example.test/terms", 0, activity).invoke()
        // Robolectric records the started intent instead of opening a browser.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://example.test/terms", started.dataString)
    }

    @Test fun theSupportRowOpensTheHelpDesk() = runBlocking {
        // Intercom keeps one client per process; this test's application gets a fresh one.
        ReflectionHelpers.setStaticField(Intercom::class.java, "instance", null)
        ReflectionHelpers.setStaticField(Injector::class.java, "instance", null)
        // The dispatcher here is runBlocking's own event loop, so this work runs on the test
        // thread and only advances while the test suspends.
        val satisfaction = SatisfactionManager(app, screenScope, coroutineContext[CoroutineDispatcher]!!)
        val chat = object : ActiveConversationObserver { override fun activeConversationId() = "c1" }
        // Credentials are always present, with a fixed stable id.
        val credentials = object : CredentialsProvider {
            override suspend fun fetchCredential() = StableIdCredential("s1")
            override fun hasCredentials() = true
        }
        val analytics = GrokAnalyticsImpl(screenScope, app, Lazy { chat }, credentials, satisfaction, GrokConfigManager())
        SatisfactionRefreshJob(analytics).run() // AnalyticsInitJob sets Intercom up (placeholder keys)
        val screen = RootSettingsViewModel(SettingsRepository(store), screenScope, OpenIntercomHomeJob(analytics))

        l_2(10, screen, app).invoke()
        withTimeout(30_000) {
            // Each pass runs the main looper's pending tasks and then delays, which lets queued
            // coroutines on the test thread run. After 30 seconds without a started activity, the
            // timeout fails the test.
            while (shadowOf(app).peekNextStartedActivity() == null) {
                shadowOf(Looper.getMainLooper()).idle()
                delay(20)
            }
        }
        // Reading nextStartedActivity consumes the intent, and an intent without a component fails
        // on the !! assertion.
        val started = shadowOf(app).nextStartedActivity.component!!.className
        assertTrue(started, started.startsWith("io.intercom.android.sdk"))
    }
}
