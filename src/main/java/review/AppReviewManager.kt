package review

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo

/**
 * Launches Play's in-app review over the current activity (app.input.InputHandler, set by
 * GrokActivity).
 */
interface AppReviewManager {
    val currentActivity: Activity

    fun requestReview(reviewInfo: ReviewInfo): Task<Void>
}
