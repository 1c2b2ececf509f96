// Compose focus names under their R8 package S0.
package S0

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState

typealias u_2 = FocusState

/** FocusManager */
typealias i = androidx.compose.ui.focus.FocusManager
typealias v_2 = FocusState

/** isFocused */
fun FocusState.a(): Boolean = isFocused

object r_2 {
    /** FocusRequester.requestFocus() */
    @JvmStatic fun b(requester: FocusRequester) = requester.requestFocus()
}
