/*
 * Three Robolectric tests start the app with Start.launch against a running BackendStandIn and
 * check its analytics. GrokAnalyticsImpl must initialise and record a foreground start time.
 * SatisfactionManager must show the survey dialog once after enough completed chat messages, and
 * one sent message must raise its stored score by exactly one. The settings pane's support row
 * must start an Intercom activity. The until helper polls each condition while it drains the main
 * looper.
 */
package ai.x.grok

import ai.x.grok.main.GrokActivity
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.analytics.AnalyticsEvent
import app.analytics.GrokAnalyticsImpl
import app.analytics.SatisfactionManager
import app.analytics.SurveyEligibilityCheck
import com.google.android.play.core.review.testing.FakeReviewManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.hasImeAction
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.input.ImeAction
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.Injector
import org.robolectric.util.ReflectionHelpers
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.BackendStandIn

/** Analytics as the start runs them: set up by GrokActivity, timing the foreground, offering the survey. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAnalyticsTest {
    /**
     * The rule launches no activity; Start.launch does that, and the rule only finds and drives
     * its Compose content.
     */
    @get:Rule val compose = createEmptyComposeRule()

    private fun until(check: () -> Boolean) {
        // Each pass checks, idles the main looper and then sleeps 50 ms, so 600 passes allow about
        // 30 s plus idling time.
        repeat(600) { if (check()) return; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        // The final check turns a timeout into an assertion failure rather than a silent return.
        assertTrue(check())
    }

    @Test fun theStartSetsUpAnalyticsTimesTheForegroundAndOffersTheSurveyOnce() = BackendStandIn().start().use {
        val activity = Start.launch(null) as GrokActivity
        val analytics = activity.activityGraph().grokAnalytics.get() as GrokAnalyticsImpl
        until { analytics.initialized }
        assertNotNull(analytics.activeStartMs)

        val satisfaction = activity.activityGraph().userSatisfactionUseCase.get() as SatisfactionManager
        // Play Core's testing FakeReviewManager lets the eligibility check run without the Play
        // Store.
        satisfaction.eligibility = SurveyEligibilityCheck(FakeReviewManager(activity))
        // One chat message at a time, as a user sends them.
        val signal = { analytics.trackEvent(AnalyticsEvent.CHAT_MESSAGE_COMPLETE); repeat(10) { Thread.sleep(30); shadowOf(Looper.getMainLooper()).idle() } }
        // Thirteen messages are sent, each followed by about 300 ms of looper idling, before the
        // test waits for the dialog.
        repeat(13) { signal() }
        until { ShadowDialog.getShownDialogs().isNotEmpty() }
        // The survey must count as seen once the dialog has shown.
        assertTrue(runBlocking { SatisfactionManager.hasSeenSurvey(satisfaction) })
        repeat(3) { signal() }
        // After three more messages the shown list must still hold exactly one dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
    }

    @Test fun eachAnswerAddsOnePointToTheSurveysScore() = BackendStandIn().start().use {
        val activity = Start.launch(null) as GrokActivity
        val satisfaction = activity.activityGraph().userSatisfactionUseCase.get() as SatisfactionManager
        // score reads the stored value by blocking, so the polling lambda can call it.
        val score = { runBlocking { SatisfactionManager.readScore(satisfaction) } }
        val before = score() // the store is one per process
        // The input field is found by its Send IME action, not by its text.
        until { compose.onAllNodes(hasImeAction(ImeAction.Send)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasImeAction(ImeAction.Send)).apply { performTextInput("Hello") }.performImeAction()
        until { score() != before }
        // After the score first changes, about 600 ms more of idling lets any second increment
        // land, so the equality below fails if one message counted twice.
        repeat(20) { Thread.sleep(30); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(before + 1, score())
    }

    @Test fun theSupportRowOfTheSettingsPaneOpensTheHelpDesk() = BackendStandIn().start().use {
        // Intercom keeps one client per process; this test's application gets a fresh one.
        ReflectionHelpers.setStaticField(Intercom::class.java, "instance", null)
        ReflectionHelpers.setStaticField(Injector::class.java, "instance", null)
        val activity = Start.launch(null) as GrokActivity
        val analytics = activity.activityGraph().grokAnalytics.get() as GrokAnalyticsImpl
        until { analytics.initialized } // AnalyticsInitJob has set Intercom up (placeholder keys)
        // History opens the side panel and Settings the pane. performScrollTo then brings the
        // support row into view so the click lands on it.
        until { compose.onAllNodes(androidx.compose.ui.test.hasText("History")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("History").performClick() // opens the side panel
        until { compose.onAllNodes(androidx.compose.ui.test.hasText("Settings")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Settings").performClick()
        compose.onNodeWithText("Questions about the app or your account? Ask our team.").performScrollTo().performClick()
        // peek leaves the started intent queued so the next line can take it. The class name is
        // the assertion message, so it shows when the activity lies outside the Intercom SDK's
        // package.
        until { shadowOf(activity.application).peekNextStartedActivity() != null }
        val started = shadowOf(activity.application).nextStartedActivity.component!!.className
        assertTrue(started, started.startsWith("io.intercom.android.sdk"))
    }
}
