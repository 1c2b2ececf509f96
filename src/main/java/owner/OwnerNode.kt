@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

// Compose's view owner under the renamed package owner.
package owner

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.AndroidComposeView

typealias OwnerNode = AndroidComposeView

/** The owner's focus request in [direction] from [bounds] (its focus owner's onRequestFocusForOwner). */
internal fun AndroidComposeView.Companion.moveFocus(owner: AndroidComposeView, direction: FocusDirection, bounds: Rect?): Boolean =
    owner.requestOwnerFocus(direction, bounds)
