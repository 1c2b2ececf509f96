// Compose focus calls under their R8 package S0.
package S0

import androidx.compose.ui.focus.FocusRequester

object r_2 {
    /** FocusRequester.requestFocus() */
    @JvmStatic fun b(requester: FocusRequester) = requester.requestFocus()
}
