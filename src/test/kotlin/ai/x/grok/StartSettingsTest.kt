package ai.x.grok

import ai.x.grok.main.GrokActivity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.core.view.WindowCompat
import auth.StableIdCredential
import credentials.CredentialsStore
import flow.SettingsRepository
import flow.settingsDataStore
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.BackendStandIn
import theme.ThemeMode
import app.ui.util.createThemeColors
import kotlin.math.absoluteValue

/** The side panel's settings pane from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartSettingsTest {
    /**
     * The activity comes from Start.launch, so the rule starts none.
     */
    @get:Rule val compose = createEmptyComposeRule()

    // The settings store is one per process and Robolectric keeps it between tests: no test leaves its theme to the next.
    @After fun forgetTheSettings() = runBlocking { ApplicationProvider.getApplicationContext<android.content.Context>().settingsDataStore.edit { it.clear() }; Unit }

    /** Opens the side panel (the top bar's History button) and its settings pane. */
    private fun openPane() {
        // The panel's History button shows only after the app has reached the home.
        waitFor { compose.onAllNodesWithText("History").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("History").performClick()
        waitFor { compose.onAllNodesWithText("Settings").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Settings").performClick()
    }

    /**
     * Returns the activity for tests that need its window, application or system services.
     */
    private fun openSettings(): GrokActivity {
        val activity = Start.launch(null) as GrokActivity
        openPane()
        // "Anonymous" only appears once the pane has loaded the signed-out profile.
        waitFor { compose.onAllNodesWithText("Anonymous").fetchSemanticsNodes().isNotEmpty() }
        return activity
    }

    /** Runs the main looper and the compose clock until [check] holds. */
    private fun waitFor(check: () -> Boolean) = compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); check() }

    /**
     * The pane's switches are the toggleable nodes that share a parent with the Auto-scroll text,
     * and tests pick them by index in tree order.
     */
    private val settingsSwitches = isToggleable() and hasAnySibling(hasText("Auto-scroll"))
    /**
     * The theme tiles are radio buttons in the order System, Dim, Lights out, Standard, so index 2
     * is Lights out.
     */
    private val themeTiles = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.RadioButton)

    @Test fun theScreenShowsTheSignedOutProfileOpensLinksAndCopiesTheVersion() { BackendStandIn().start().use {
        val activity = openSettings()
        compose.onNodeWithText("Sign in").assertExists()
        assertEquals(4, compose.onAllNodes(themeTiles).fetchSemanticsNodes().size)
        compose.onNodeWithText("Terms of use").performScrollTo().performClick()
        // nextStartedActivity takes the intent that the click recorded on the shadow application.
        val started = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(activity.getString(R.string.settings_terms_url), started.dataString)
        compose.onNodeWithText("Grok Android Beta 1.0").performScrollTo().performClick() // the manifest's versionName
        // The click should have put the version text into the clipboard's first item.
        val clip = activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString()
        assertEquals("Grok Android Beta 1.0", clip)
    } }

    @Test fun theRowsShowTheFirstCommitSlotsAndTheSupportButtonInThePalette() { BackendStandIn().start().use {
        val view = openSettings().window.decorView
        compose.onNodeWithText("Save your chats and continue on any device.").assertExists() // the sign-in row's subtitle
        // The unmerged tree gives the label's own bounds rather than the merged button's.
        val label = compose.onNodeWithText("Contact support", useUnmergedTree = true).performScrollTo().fetchSemanticsNode().boundsInWindow
        // Draws the decor view into a bitmap so that single pixels can be read.
        val shot = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        val fill = Color(app.ui.compose2.IntercomColors.orange900.toULong()).toArgb() // ramp 5, shade 10 in the light theme
        // Sampling 4 px left of the label, at its vertical centre, lands on the button's fill
        // beside the text.
        assertEquals(fill, shot.getPixel(label.left.toInt() - 4, label.center.y.toInt())) // the button around its label
    } }

    @Test fun theUpgradeItemOpensThePaywallForAUserWithoutASubscription() { BackendStandIn().start().use {
        openSettings()
        compose.onNodeWithText("Upgrade to SuperGrok").performScrollTo().performClick()
        waitFor { compose.onAllNodes(hasContentDescription("Super Grok")).fetchSemanticsNodes().isNotEmpty() }
    } }

    @Test fun theSignInRowOpensTheLogin() { BackendStandIn().start().use {
        val activity = openSettings()
        compose.onNodeWithText("Sign in").performClick()
        val root = Start.root(activity)
        // The login is on screen once the root's active child is a ButtonConfig.
        waitFor { root.childStack.value.active.configuration is app.grok.Config.ButtonConfig }
    } }

    @Test fun signedInTheProfileShowsTheUserAndTheAccountItemOpensThePaywall() { BackendStandIn().start().use {
        // Signing in first makes the pane show the account item instead of Sign in.
        signIn()
        openPane()
        waitFor { compose.onAllNodesWithText("Manage subscription").fetchSemanticsNodes().isNotEmpty() }
        assertTrue(compose.onAllNodesWithText("Sign in").fetchSemanticsNodes().isEmpty())
        // The profile header shows the user that getUser gave at sign-in.
        listOf("Ada Lovelace", "@ada", "ada@mail.example").forEach { compose.onNodeWithText(it).assertExists() }
        compose.onNodeWithText("Manage subscription").performScrollTo().performClick()
        waitFor { compose.onAllNodes(hasContentDescription("Super Grok")).fetchSemanticsNodes().isNotEmpty() }
    } }

    @Test fun anAnonymousUserSignsInWithXFromTheSettings() { BackendStandIn().start().use {
        val activity = openSettings()
        // Before sign-in, the stored credential is a StableIdCredential.
        assertTrue(runBlocking { CredentialsStore(activity).fetchCredential() } is StableIdCredential)
        compose.onNodeWithText("Sign in").performClick()
        waitFor { compose.onAllNodesWithText("Sign in with X").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Sign in with X").performClick()
        // Peeking waits for the started intent without taking it, so the next step can still read
        // it.
        waitFor { shadowOf(activity.application).peekNextStartedActivity() != null }
        // The X page's answer, the login link, as Android hands it over.
        Start.launch(shadowOf(activity.application).nextStartedActivity.dataString)
        waitFor { compose.onAllNodesWithText("History").fetchSemanticsNodes().isNotEmpty() }
        openPane()
        waitFor { compose.onAllNodesWithText("Manage subscription").fetchSemanticsNodes().isNotEmpty() }
        listOf("Ada Lovelace", "@ada", "ada@mail.example").forEach { compose.onNodeWithText(it).assertExists() }
    } }

    /**
     * The first switch is clicked, and the test waits until a fresh repository load sees
     * booleanFlag as true before checking that the switch shows on.
     */
    @Test fun theSwitchesAreWrittenToDataStoreAndReadBack() { BackendStandIn().start().use {
        val activity = openSettings()
        compose.onAllNodes(settingsSwitches)[0].performScrollTo().performClick()
        // Each poll runs a blocking DataStore load.
        waitFor { runBlocking { SettingsRepository(activity.settingsDataStore).load().booleanFlag } }
        compose.onAllNodes(settingsSwitches)[0].assertIsOn()
    } }

    @Test fun theThemeIsAppliedAtOnceWithTheSystemBarsAndAgainAfterARestart() { BackendStandIn().start().use {
        val activity = openSettings()
        val bars = { a: GrokActivity -> WindowCompat.getInsetsController(a.window, a.window.decorView).isAppearanceLightStatusBars }
        // The default theme starts with light status bars.
        assertTrue(bars(activity))
        compose.onAllNodes(themeTiles)[2].performClick() // System, Dim, Lights out, Standard
        waitFor { !bars(activity) }
        assertFalse(WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightNavigationBars)
        // Finishing the activity lets the next launch show only what the stored theme gives.
        activity.finish()
        val restarted = Start.launch(null) as GrokActivity
        // Lets the new activity apply the stored theme before the bars are read.
        compose.waitForIdle()
        assertFalse(bars(restarted))
        assertEquals(ThemeMode.LIGHTS_OUT, runBlocking { SettingsRepository(restarted.settingsDataStore).load().theme })
    } }

    /**
     * Under the light system theme of these tests, Dim goes back to light status bars after Lights
     * out has made them dark.
     */
    @Test fun dimKeepsLightSystemBarsUnderALightSystemTheme() { BackendStandIn().start().use {
        val activity = openSettings()
        val bars = { WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars }
        compose.onAllNodes(themeTiles)[2].performClick() // lights out: dark bars
        waitFor { !bars() }
        compose.onAllNodes(themeTiles)[1].performClick() // dim: dark bars only under a dark system theme
        waitFor { bars() }
    } }

    /** The highest contrast ratio of a pixel of [node] to the one at its top-left corner, its background. */
    private fun contrast(shot: Bitmap, node: androidx.compose.ui.test.SemanticsNodeInteraction): Float {
        val b = node.fetchSemanticsNode().boundsInWindow
        val lum = { x: Int, y: Int -> Color(shot.getPixel(x, y)).luminance() + 0.05f }
        val back = lum(b.left.toInt(), b.top.toInt())
        return (b.left.toInt() until b.right.toInt()).maxOf { x -> (b.top.toInt() until b.bottom.toInt()).maxOf { y -> lum(x, y).let { maxOf(it / back, back / it) } } }
    }

    /**
     * For Dim and then Lights out, the test clicks the tile and polls the drawn screen until the
     * tile's fill is within 0.02 of the expected colour, summed over red, green and blue. It then
     * restarts the activity and checks that two home texts have contrast above 4.5.
     */
    @Test fun dimAndLightsOutDrawTheAppColoursOfTheirModeWithReadableText() { BackendStandIn().start().use {
        var activity = openSettings()
        for ((index, mode) in listOf(1 to ThemeMode.DIM, 2 to ThemeMode.LIGHTS_OUT)) {
            val tile = compose.onAllNodes(themeTiles)[index]
            tile.performClick()
            // The chosen tile is filled with the selection colour of the mode's app colours, over the pane's background.
            val fill = createThemeColors(mode, null).selection.compositeOver(if (mode == ThemeMode.DIM) darkColorScheme().background else Color.Black)
            waitFor {
                val at = tile.fetchSemanticsNode().boundsInWindow
                val shown = Color(Start.drawScreen(activity).getPixel(at.left.toInt() + 4, at.center.y.toInt()))
                (shown.red - fill.red).absoluteValue + (shown.green - fill.green).absoluteValue + (shown.blue - fill.blue).absoluteValue < 0.02f
            }
            // Takes the activity down before a fresh launch, so the new one draws the stored
            // theme.
            Start.controller.pause().stop().destroy()
            activity = Start.launch(null) as GrokActivity
            // "Grok 3" on the home shows the restarted app is ready to draw.
            waitFor { compose.onAllNodesWithText("Grok 3").fetchSemanticsNodes().isNotEmpty() }
            val shot = Start.drawScreen(activity)
            // The home's model selector and its DeepSearch toggle stay readable.
            listOf("Grok 3", "DeepSearch").forEach { assertTrue(it, contrast(shot, compose.onNodeWithText(it, useUnmergedTree = true)) > 4.5f) }
            // Opens the pane again so the next turn of the loop can click its tile.
            openPane()
        }
    } }

    /** Signs in through the login deep link that the backend's auth url gives. */
    private fun signIn() {
        // Launches with the link that xLoginLink returns and waits for the home.
        Start.launch(xLoginLink())
        waitFor { compose.onAllNodesWithText("History").fetchSemanticsNodes().isNotEmpty() }
    }

    /** Opens Data controls from the settings pane. */
    private fun openDataControls() {
        waitFor { compose.onAllNodesWithText("Data controls").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Data controls").performScrollTo().performClick()
    }

    @Test fun dataControlsShowTheBackendsSwitchesAndItsRowsOpenTheConversationsAndTheImages() { BackendStandIn().start().use { backend ->
        backend.addConversation("Older question")
        signIn()
        openPane()
        openDataControls()
        val switches = isToggleable() and hasAnySibling(hasText("Save history"))
        waitFor { compose.onAllNodes(switches and isOn()).fetchSemanticsNodes().size == 3 } // the backend's switches have loaded
        listOf("Personalize with X", "Let Grok use your X profile and activity to tailor its answers.", "Improve the model",
            "Allow your conversations to be used to improve Grok.", "Save history", "Keep your conversations in your history.",
            "Your conversations", "Your images").forEach { compose.onNodeWithText(it).assertExists() }
        // Personalize with X is laid out above Improve the model.
        assertTrue(compose.onNodeWithText("Personalize with X").fetchSemanticsNode().boundsInRoot.top <
            compose.onNodeWithText("Improve the model").fetchSemanticsNode().boundsInRoot.top)
        compose.onAllNodes(switches)[0].performClick()
        waitFor { !backend.userSettings.personalize_with_x && compose.onAllNodes(switches and isOn()).fetchSemanticsNodes().size == 2 }
        compose.onAllNodes(switches)[2].performClick()
        waitFor { !backend.userSettings.save_history }
        assertTrue(backend.userSettings.improve_model && !backend.userSettings.personalize_with_x)
        // Back, then opened again: the switches show what the backend kept.
        compose.onNodeWithText("‹").performClick()
        openDataControls()
        waitFor { compose.onAllNodes(switches and isOn()).fetchSemanticsNodes().size == 1 }
        compose.onAllNodes(switches)[0].assertIsOff()
        compose.onAllNodes(switches)[2].assertIsOff()
        compose.onNodeWithText("Your conversations").performClick()
        waitFor { compose.onAllNodesWithText("Older question").fetchSemanticsNodes().isNotEmpty() }
        // Returns from the conversations list to the settings pane.
        compose.onNodeWithText("Settings").performClick()
        openDataControls()
        compose.onNodeWithText("Your images").performClick()
        waitFor { compose.onAllNodesWithText("Conversations").fetchSemanticsNodes().isNotEmpty() } // the Images' way back
        // The images screen lists no conversation titles.
        compose.onNodeWithText("Older question").assertDoesNotExist()
    } }
}
