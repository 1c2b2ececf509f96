// Lifecycle callbacks of the app's components (an R8-merged class; kind picks the body).
package V9

import com.arkivanov.essenty.lifecycle.Lifecycle

/** Kind 6: the component ([target], an instance with onDestroy a()) ends with its lifecycle. */
class a_2(private val lifecycle: Lifecycle, private val target: Any, private val kind: Int) : Lifecycle.Callbacks {
    override fun onDestroy() {
        if (kind == 6) {
            lifecycle.unsubscribe(this)
            (target as g6.a_2).a()
        }
    }
}
