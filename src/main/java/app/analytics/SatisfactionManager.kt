package app.analytics

import ai.x.grok.R
import ai.x.grok.main.GrokActivity
import android.app.AlertDialog
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import logging.AppLogger
import review.AppReviewManager

/**
 * The score and seen flag both live in the store file named satisfaction_prefs. One store per
 * process: a second DataStore on the same file throws.
 */
internal val Context.satisfactionStore: DataStore<Preferences> by preferencesDataStore(name = "satisfaction_prefs")

class SatisfactionManager(
    val context: Context,
    val scope: CoroutineScope,
    val dispatcher: CoroutineDispatcher,
) {
    /**
     * These must be assigned before use; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var grokConfig: GrokAnalyticsImpl
    lateinit var grokAnalytics: GrokAnalyticsImpl
    lateinit var reviewManager: AppReviewManager

    /**
     * Play's review flow, asked for a ReviewInfo before the survey shows; the one it gave is kept
     * for the positive button.
     */
    var eligibility = SurveyEligibilityCheck(ReviewManagerFactory.create(context))
    var reviewInfo: ReviewInfo? = null
    private val scoreKey = intPreferencesKey("satisfaction_score")
    internal val hasSeenKey = booleanPreferencesKey("has_seen_survey")

    /**
     * The current activity must be a GrokActivity or the cast throws. The negative button only
     * dismisses; the positive listener receives isPositive.
     */
    fun askForFeedback(isPositive: Boolean) {
        AppLogger.info("UserSatisfaction: Ask for feedback", null)
        val activity = reviewManager.currentActivity as GrokActivity
        AlertDialog.Builder(activity, R.style.feedback_dialog_theme)
            .setMessage(context.getString(R.string.rating_prompt_message))
            .setPositiveButton(
                context.getString(R.string.rating_prompt_positive),
                PositiveFeedbackListener(isPositive, this),
            )
            .setNegativeButton(context.getString(R.string.rating_prompt_negative), DismissFeedbackListener(0))
            .show()
    }

    /**
     * Adds an event's signal (+1 success, -2 retry, -3 error) to the stored score, then offers the
     * survey if it is due.
     */
    suspend fun recordSignal(signal: Int) {
        context.satisfactionStore.edit { it[scoreKey] = (it[scoreKey] ?: 0) + signal }
        SurveyDisplayJob(this, eligibility).run()
    }

    /**
     * A missing flag reads as false, so the survey counts as unseen until the flag is written.
     */
    private suspend fun hasSeenSurvey(): Boolean {
        val preferences = context.satisfactionStore.data.first()
        val stored = preferences[hasSeenKey]
        return stored ?: false
    }

    /**
     * A missing score reads as 0, below the default threshold of 12.
     */
    private suspend fun readScore(): Int {
        val preferences = context.satisfactionStore.data.first()
        val stored = preferences[scoreKey]
        return stored ?: 0
    }

    /**
     * These wrappers let other classes call the private store reads.
     */
    companion object {
        suspend fun hasSeenSurvey(manager: SatisfactionManager): Boolean = manager.hasSeenSurvey()

        suspend fun readScore(manager: SatisfactionManager): Int = manager.readScore()
    }
}
