// Essenty back-handler names under their R8 package f6.
package f6

import com.arkivanov.essenty.backhandler.BackCallback
import com.arkivanov.essenty.backhandler.BackEvent

typealias d_2 = BackEvent
typealias b_2 = BackCallback

/** Essenty's DefaultBackDispatcher; `f` is its private onCallbackEnabledChanged(). */
@Suppress("INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
typealias g_2 = com.arkivanov.essenty.backhandler.DefaultBackDispatcher

@Suppress("INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")
fun g_2.f() {
    com.arkivanov.essenty.backhandler.DefaultBackDispatcher::class.java.getDeclaredMethod("onCallbackEnabledChanged")
        .apply { isAccessible = true }
        .invoke(this)
}

/** isEnabled = enabled */
fun BackCallback.e(enabled: Boolean) {
    isEnabled = enabled
}
