package app.input

import ai.x.grok.main.GrokActivity
import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import review.AppReviewManager

/**
 * The in-app review driver: GrokActivity hands itself in, and the satisfaction survey asks for a
 * review over it.
 */
class InputHandler(o: Any?) : AppReviewManager {
  var delegate: Any? = o

  override val currentActivity: Activity
    get() = delegate as Activity

  /**
   * Play shows its review card over the activity; a review already shown completes at once and
   * shows nothing.
   */
  override fun requestReview(reviewInfo: ReviewInfo): Task<Void> {
    val activity = delegate as GrokActivity
    return ReviewManagerFactory.create(activity).launchReviewFlow(activity, reviewInfo)
  }
}
