/*
 * Launches the app through Start under Robolectric and checks where the root's child stack ends
 * up. With no link it reaches the conversation home, and back then finishes the activity. With the
 * login link, or with the Statsig gate forced on, it reaches the login config. A photo is pushed
 * over the home and popped, and the traffic banner from remote config is shown on the home. Only
 * the two tests that need an override initialize Statsig, and each clears all overrides in a
 * finally block so later tests see the defaults. Node queries and waits go through an empty
 * compose rule, which finds the content of whichever activity Start has opened.
 */
package ai.x.grok

import ai.x.grok.main.GrokActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.grok.Config
import app.analytics.FeatureFlag
import androidx.test.core.app.ApplicationProvider
import com.statsig.androidsdk.Statsig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import org.junit.Rule
import root.RootCallback
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    /**
     * The empty rule starts no activity of its own; it only waits on and searches the compose
     * content of activities the test launches.
     */
    @get:Rule val compose = createEmptyComposeRule()

    @Test fun launcherOpensTheRootPastLandingAndBackFinishes() {
        // A null link is the plain launcher start; the cast expects Start to hand back a
        // GrokActivity.
        val activity = Start.launch(null) as GrokActivity
        // Lets the move from Landing to the home settle before the stack is read.
        compose.waitForIdle()
        val root = Start.root(activity)
        // Without credentials the root starts on Landing; the login gate is off (Statsig's default
        // when it cannot fetch), so it moves on to the conversation home.
        assertEquals(Config.ConversationAndHistory(null), root.childStack.value.active.configuration)
        // The home is the only entry on the stack, so nothing pops and back falls through to
        // finishing the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test fun withTheLoginGateOnLandingOpensLogin() {
        // The gate as Statsig serves it: its local override, set once the SDK has started.
        runBlocking { Statsig.initialize(ApplicationProvider.getApplicationContext(), "client-STATSIG_CLIENT_KEY_PLACEHOLDER", null) }
        Statsig.overrideGate(FeatureFlag.ANDROID_START_WITH_LOGIN_ENABLED.key, true)
        try {
            val root = Start.root(Start.launch(null))
            // Polled rather than read once, so the switch to the login config may take frames; the
            // test fails only if 30 s pass without it.
            compose.waitUntil(30_000) { root.childStack.value.active.configuration is Config.ButtonConfig }
        } finally {
            // In finally so a timed-out wait still clears the forced gate for the other tests.
            Statsig.removeAllOverrides()
        }
    }

    @Test fun loginLinkOpensLoginWithItsParameters() {
        // The code and state query parameters are expected to reach the login config's loginArgs
        // unchanged, as the asserts below check.
        val activity = Start.launch("xai-grok://login?code=c1&state=s1") as GrokActivity
        compose.waitForIdle()
        val root = Start.root(activity)
        val login = root.childStack.value.active.configuration as Config.ButtonConfig
        assertEquals("c1", login.loginArgs.code)
        assertEquals("s1", login.loginArgs.state)
    }

    @Test fun aPhotoOpensOnTheRootAndItsBackReturnsToTheHome() {
        val root = Start.root(Start.launch(null))
        // Invoking the callback with a Media config for a file URI puts the media screen on the
        // root, which the cast below depends on.
        RootCallback(root, 1)(app.grok.Media(app.media.MediaItem("file:///photo.png")))
        (root.screen as app.media.MediaComponent).onBack()
        // The media screen's own back pops it, leaving the home component as the root's screen.
        assertTrue(root.screen is app.home.ConversationAndHistoryComponent)
    }

    @Test fun theHomeShowsTheRemoteConfigsBusyBannerUntilItIsClosed() {
        runBlocking { Statsig.initialize(ApplicationProvider.getApplicationContext(), "client-STATSIG_CLIENT_KEY_PLACEHOLDER", null) }
        // Each call replaces the traffic_banner_config override; the content uses markdown bold,
        // so the plain text searched for matches only once the asterisks are rendered away.
        val banner = { enabled: Boolean -> Statsig.overrideConfig("traffic_banner_config", mapOf("enabled" to enabled, "content" to "Busy: **slow** replies")) }
        val shown = { compose.onAllNodes(hasText("Busy: slow replies")).fetchSemanticsNodes().isNotEmpty() }
        try {
            banner(false)
            Start.launch(null)
            // Waiting for History means the banner's absence is checked on a drawn home, not
            // before anything renders.
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("History")).fetchSemanticsNodes().isNotEmpty() }
            assertFalse(shown())
            // Tears the first activity down so the second launch builds a fresh home under the
            // enabled override.
            Start.controller.pause().stop().destroy()
            banner(true)
            Start.launch(null)
            compose.waitUntil(30_000) { shown() }
            // The close button is found by its content description; the banner text must then
            // disappear.
            compose.onNodeWithContentDescription("Close").performClick()
            compose.waitUntil(30_000) { !shown() }
        } finally {
            Statsig.removeAllOverrides()
        }
    }
}
