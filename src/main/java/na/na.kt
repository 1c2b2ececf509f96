// A nested navigation host under its R8 package na.
package na

import app.grok.Component
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value

/** A nested host: [s] its stack; [onBack] pops it. */
interface h_2 {
    val s: Value<ChildStack<*, Component>>
    fun onBack()
}

/** Callbacks over a host picked by [kind]; kind 0 pops the [host] (an [h_2]). */
class n_2(@JvmField val kind: Int, @JvmField val host: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) = (host as h_2).onBack()
}
