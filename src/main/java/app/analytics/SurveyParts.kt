package app.analytics

import android.content.DialogInterface
import androidx.datastore.preferences.core.MutablePreferences
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import logging.AppLogger

/**
 * The user can be asked only when Play hands out a review flow; the ReviewInfo it gives is kept
 * for the positive button.
 */
class SurveyEligibilityCheck(private val playReview: ReviewManager) {
    var reviewInfo: ReviewInfo? = null

    suspend fun isEligible(): Boolean = try {
        reviewInfo = playReview.requestReviewFlow().await()
        true
    } catch (e: Exception) {
        AppLogger.w("UserSatisfaction: review flow unavailable", e)
        false
    }
}

/** Shows the survey dialog, on the manager's (main) dispatcher. */
class TimingStats(
    private val manager: SatisfactionManager,
    private val gate: SurveyEligibilityCheck,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.reviewInfo = gate.reviewInfo
        manager.askForFeedback(gate.reviewInfo != null)
    }
}

/** Stores that the survey was shown, so it is never shown again. */
class SurveyPersistJob(private val manager: SatisfactionManager) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[manager.hasSeenKey] = true
    }
}

/** The positive button: opens Play's in-app review when a review flow was handed out. */
class PositiveFeedbackListener(
    private val isPositive: Boolean,
    private val manager: SatisfactionManager,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        AppLogger.info("UserSatisfaction: Positive feedback", null)
        val info = manager.reviewInfo
        if (isPositive && info != null) {
            manager.reviewManager.requestReview(info)
        }
        dialog.dismiss()
    }
}

/** The negative button: closes the dialog. */
class DismissFeedbackListener(private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
