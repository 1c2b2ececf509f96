/*
 * Callback whose mode picks the action: in modes 0 and 1, an enabled call sets a Boolean state to
 * true; in other modes it calls d0_2.e on the argument with target.
 */
package app.agent.ui

import androidx.compose.runtime.MutableState
import k1.d0_2
import k1.e0_2
import androidx.compose.ui.layout.e

class SetFlagAction(
    private val enabled: Boolean,
    private val target: Any,
    private val mode: Int,
) : (Any) -> Unit {
    public override fun invoke(arg: Any) {
        when (mode) {
            0, 1 -> if (enabled) {
                val flag = target as MutableState<Boolean>
                // The write is skipped when the flag is already true, so repeated calls leave the
                // state untouched.
                if (!flag.value) flag.value = true
            }
            else -> if (enabled) (arg as d0_2).e(target as e0_2, 0, 0, 0.0f)
        }
    }
}
