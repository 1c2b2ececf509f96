package backpressed

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback

/**
 * Drives system back presses into the activity's OnBackPressedDispatcher, where the root
 * navigation registers its callbacks. With no child to pop, back finishes the activity.
 */
object BackPressedDriver {
    @JvmStatic
    fun install(activity: ComponentActivity) {
        activity.onBackPressedDispatcher.addCallback(activity, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activity.finish()
            }
        })
    }
}
