// Compose platform locals under their R8 package n1 (CompositionLocalsKt = h0_2).
package n1

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager

typealias f0_2 = ClipboardManager

/** SoftwareKeyboardController (LocalSoftwareKeyboardController's value, none without an input session) */
typealias P0_2 = androidx.compose.ui.platform.SoftwareKeyboardController?

object h0_2 {
    /** LocalClipboardManager */
    @JvmField val e = LocalClipboardManager

    /** LocalFocusManager */
    @JvmField val i = androidx.compose.ui.platform.LocalFocusManager
}
