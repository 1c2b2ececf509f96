/*
 * Drives the app from its start into the SuperGrok paywall, then checks the paywall's texts and
 * plan toggle, a purchase that fails, the purchasing state and the subscribe button's size and
 * colour, under Robolectric with native graphics. Each test first calls openPaywall. It launches
 * the activity, waits for the home component, sends the model selector's link event to the
 * conversation and returns the root's screen as a SuperGrokComponent once the paywall's content
 * description is shown. Every wait goes through waitFor, which idles the main looper before each
 * check so that work posted there runs.
 */
package ai.x.grok

import ai.x.grok.main.GrokActivity
import android.os.Looper
import androidx.compose.ui.test.assertHeightIsAtLeast
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import app.grok.DefaultGrokComponent
import app.subscription.SuperGrokComponent
import app.home.ConversationAndHistoryComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubs.BackendStandIn

/** The SuperGrok paywall from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartPaywallTest {
    /**
     * The rule starts no activity of its own, because Start.launch creates the activity.
     */
    @get:Rule val compose = createEmptyComposeRule()
    private val backend = BackendStandIn().start()
    private lateinit var activity: GrokActivity

    @After fun stop() {
        backend.close()
    }

    /**
     * Polls for up to 30 000 ms and idles the main looper on every poll.
     */
    private fun waitFor(check: () -> Boolean) = compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); check() }

    /** Opens the paywall through the home's upsell callback (the model selector's link; StartModelTest clicks it). */
    private fun openPaywall(): SuperGrokComponent {
        activity = Start.launch(null) as GrokActivity
        val root = Start.root(activity)
        // The home must be on screen before the cast on the next line.
        waitFor { root.screen is ConversationAndHistoryComponent }
        (root.screen as ConversationAndHistoryComponent).conversation.handleModelSelectorEvent(app.modelselector.ModelSelectorLinkClicked)
        waitFor { compose.onAllNodes(hasContentDescription("Super Grok")).fetchSemanticsNodes().isNotEmpty() }
        // The cast holds because the root's screen has switched by the time the paywall's content
        // description is found.
        return root.screen as SuperGrokComponent
    }

    @Test fun thePaywallShowsItsHeaderToggleNoticeAndBottomBar() {
        val paywall = openPaywall()
        // The paywall records that it was opened from the model selector's link.
        assertEquals("modelSelector", paywall.source)
        listOf(R.string.plan_yearly, R.string.plan_monthly, R.string.notification_message, R.string.subscription_footnote).forEach {
            compose.onNodeWithText(compose.activityString(it)).assertExists()
        }
        // The wait reads the view model's state, not the UI, so it passes once isMonthly has
        // become false.
        compose.onNodeWithText("Yearly").performClick()
        waitFor { !paywall.viewModel.state.value.isMonthly }
    }

    @Test fun aPurchaseWithoutPlayStoreShowsStartPaymentsErrorAndTheUserStaysUnpaid() {
        val paywall = openPaywall()
        // Matching the text together with a click action picks the button rather than other
        // "SuperGrok" text.
        compose.onNode(hasText("SuperGrok") and hasClickAction()).performClick() // the bottom bar's subscribe button
        val error = compose.activityString(R.string.start_payments_error)
        // Here the purchase fails, and its error is shown as a toast, which ShadowToast reads
        // back.
        waitFor { ShadowToast.getTextOfLatestToast() == error }
        assertFalse(paywall.viewModel.state.value.isPurchasing)
        assertFalse(app.home.UnpaidUser.c())
    }

    @Test fun whilePurchasingTheButtonIsOffUnderAProgressLine() {
        val paywall = openPaywall()
        // Sets the state directly, with no purchase started, so the purchasing layout can be
        // drawn.
        paywall.viewModel.state.value = paywall.viewModel.state.value.copy(isPurchasing = true)
        // Matches any node that carries a progress range, which is the progress line.
        val progress = androidx.compose.ui.test.SemanticsMatcher.keyIsDefined(androidx.compose.ui.semantics.SemanticsProperties.ProgressBarRangeInfo)
        waitFor { compose.onAllNodes(progress).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("SuperGrok") and hasClickAction()).assertIsNotEnabled()
    }

    @Test fun theSubscribeButtonIsTheAppsButtonInSuperGrokColoursAtTheLargeSize() {
        openPaywall()
        val button = compose.onNode(hasText("SuperGrok") and hasClickAction()).assertHeightIsAtLeast(52.dp)
        // Compares the colour that Start.topColour reads for the button with a fixed ARGB value.
        assertEquals(0xFFFF6308.toInt(), Start.topColour(activity, button))
    }

    private fun androidx.compose.ui.test.junit4.ComposeTestRule.activityString(id: Int) =
        androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>().getString(id)
}
