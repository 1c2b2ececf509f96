package bridge

import android.app.Activity

/** Resolves the signed-in user's component for an activity; null when there is none. */
object ComponentBridge {
    @JvmStatic
    fun <T> resolve(activity: Activity, lookup: () -> T?): T? = lookup()
}
