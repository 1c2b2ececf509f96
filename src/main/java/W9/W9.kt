// The navigator and its child content under their R8 package W9.
package W9

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.grok.Component
import com.arkivanov.decompose.Child
import com.arkivanov.decompose.router.slot.ChildSlot
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value

/** A navigator: [onBack] takes it one step back. */
interface K_2 {
    fun onBack()
}

/** A navigator host: [u] its stack, [v] its overlay slot. */
interface z_2 : K_2 {
    val u: Value<ChildStack<*, Component>>
    val v: Value<ChildSlot<*, Component>>
}

/** A stack child's content (kinds 0 and 1: the root's and a nested host's): the child component draws itself. */
class M_2(@JvmField val kind: Int, @JvmField val scope: Any?) : (Any?, Any?, Any?) -> Any {
    override fun invoke(child: Any?, composer: Any?, changed: Any?): Any {
        B0.runComposable(composer as Composer) { ((child as Child.Created<*, *>).instance as Component).Content(Modifier) }
        return Unit
    }
}

/** Callbacks over an action handler picked by [kind]; kind 7 hands the selected value on. */
class w_2(@JvmField val kind: Int, @JvmField val onAction: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) = onAction(value)
}
