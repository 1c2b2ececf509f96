// Compose ui-focus names under their R8 names.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

object a_2 {
    /** focusRequester(requester) */
    @JvmStatic fun a(modifier: Modifier, requester: FocusRequester): Modifier = modifier.focusRequester(requester)

    /** onFocusChanged(handler) */
    @JvmStatic fun b(modifier: Modifier, handler: (FocusState) -> Unit): Modifier = modifier.onFocusChanged(handler)
}
