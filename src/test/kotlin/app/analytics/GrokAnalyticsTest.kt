/*
 * Builds GrokAnalyticsImpl with its SatisfactionManager inside runBlocking's scope, so work they
 * launch runs on the test thread and settle can await it. Events tracked before setup wait in
 * pendingEvents; SatisfactionRefreshJob.run sets analytics up and drains them into the SDKs and
 * the satisfaction score. Enough positive signals show the survey dialog once and mark it seen.
 * Its positive button starts Play's review activity. A separate test checks that remote config
 * falls back to its defaults when Statsig cannot fetch.
 */
package app.analytics

import ai.x.grok.main.GrokActivity
import android.app.Application
import android.content.DialogInterface
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.input.InputHandler
import auth.StableIdCredential
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.android.play.core.review.testing.FakeReviewManager
import com.google.firebase.FirebaseApp
import com.statsig.androidsdk.Statsig
import credentials.CredentialsProvider
import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GrokAnalyticsTest {
    /**
     * Runs as each test instance is built, before any analytics object exists.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>().also {
        // Android always has a default handler; without one Crashlytics ends the JVM on any
        // uncaught exception (Firebase Sessions cannot bind its service under Robolectric).
        Thread.setDefaultUncaughtExceptionHandler { _, e -> System.err.println("uncaught: $e") }
        FirebaseApp.initializeApp(it) // FirebaseInitProvider's job on a device
    }

    /** Analytics as GrokComponent joins it, with satisfaction signals run in the test's scope. */
    private fun CoroutineScope.analytics(): Pair<GrokAnalyticsImpl, SatisfactionManager> {
        // Taking runBlocking's own dispatcher keeps satisfaction work on the test thread, where it
        // only runs while the test suspends, for example in settle.
        val satisfaction = SatisfactionManager(app, this, coroutineContext[CoroutineDispatcher]!!)
        // The fake review manager from Play's testing library lets the review flow run without the
        // Play Store.
        satisfaction.eligibility = SurveyEligibilityCheck(FakeReviewManager(app))
        val chat = object : ActiveConversationObserver { override fun activeConversationId() = "c1" }
        val credentials = object : CredentialsProvider {
            override suspend fun fetchCredential() = StableIdCredential("s1")
            override fun hasCredentials() = true
        }
        // Every collaborator is fixed: conversation c1, credential s1 and a default config
        // manager.
        val analytics = GrokAnalyticsImpl(this, app, Lazy { chat }, credentials, satisfaction, GrokConfigManager())
        // The activity is only built, not created; it is the activity that the survey dialog and
        // the review launch are checked against.
        analytics.sessionInfo = InputHandler(Robolectric.buildActivity(GrokActivity::class.java).get())
        return analytics to satisfaction
    }

    /**
     * Joins each child of the test's job that exists when called, so queued score updates have
     * finished before the next check.
     */
    private suspend fun CoroutineScope.settle() = coroutineContext.job.children.forEach { it.join() }

    @Test fun eventsQueueUntilSetUpThenReachTheSdksAndFeedTheScore() = runBlocking {
        val (analytics, satisfaction) = analytics()
        // The score is read first and later compared by difference, because the stored value
        // survives from other tests in the process.
        val score = SatisfactionManager.readScore(satisfaction) // the store is one per process
        analytics.trackEvent(AnalyticsEvent.CHAT_MESSAGE_COMPLETE)
        // Not yet set up, so the event is held in the queue rather than sent.
        assertEquals(1, analytics.pendingEvents.size)
        assertFalse(analytics.initialized)

        SatisfactionRefreshJob(analytics).run()
        assertTrue(analytics.initialized)
        assertTrue(analytics.pendingEvents.isEmpty())
        assertTrue(analytics.mixpanel != null)
        analytics.trackEvent(AnalyticsEvent.CHAT_MESSAGE_ERROR)
        settle()
        // The assertion expects +1 for the queued completion, applied on drain, and -3 for the
        // error: from a stored 5 the score becomes 3.
        assertEquals(score + 1 - 3, SatisfactionManager.readScore(satisfaction))
    }

    @Test fun configDefaultsHoldWithNoNetwork() = runBlocking {
        // Statsig is initialized with no reachable network, so every lookup below must return its
        // default.
        Statsig.initialize(app, "client-STATSIG_CLIENT_KEY_PLACEHOLDER", null)
        val config = GrokConfigManager()
        assertEquals(RemoteConfig(), config.fetchRemoteConfig())
        assertEquals(TrafficBanner(false, null), config.getTrafficBanner())
        assertTrue(config.getSuperGrokOffer().offers.isEmpty())
        // With nothing fetched, getInt returns the default it was given.
        assertEquals(1500, config.getInt(EventKind.FILE_UPLOAD, EventData.FILE_UPLOAD_MAX_SIZE, 1500))
        assertFalse(config.isEnabled(FeatureFlag.ANDROID_START_WITH_LOGIN_ENABLED))
        assertTrue(GrokConfigManager.getAnonymousModels().isEmpty())
    }

    @Test fun surveyShowsOnceAfterEnoughPositiveSignalsAndIsStoredAsSeen() = runBlocking {
        val (analytics, satisfaction) = analytics()
        SatisfactionRefreshJob(analytics).run()
        // Eleven completions, each settled, still leave no dialog shown.
        repeat(11) { analytics.trackEvent(AnalyticsEvent.CHAT_MESSAGE_COMPLETE); settle() }
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
        repeat(2) { analytics.trackEvent(AnalyticsEvent.CHAT_IMAGE_GENERATED); settle() }
        // Two image generations after them bring exactly one dialog, and it is recorded as seen.
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        assertTrue(SatisfactionManager.hasSeenSurvey(satisfaction))

        // The positive button opens Play's review card over the activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the main-looper work posted by the click before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(analytics.sessionInfo!!.currentActivity).nextStartedActivity
        assertEquals(PlayCoreDialogWrapperActivity::class.java.name, started.component?.className)
    }
}
