// State setters under their R8 package R5.
package R5

import androidx.compose.runtime.MutableState

/** Sets [state] to the value it is given (kinds 4, a text field's value, and 7, an image's error). */
class a_2(@JvmField val state: MutableState<Any?>, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.value = if (kind == 7) value?.toString() else value
    }
}
