// Compose focus names under the renamed package focusstate.
package focusstate

typealias FocusState = androidx.compose.ui.focus.FocusState
typealias FocusStateValue = androidx.compose.ui.focus.FocusState
typealias FocusDirection = androidx.compose.ui.focus.FocusDirection
