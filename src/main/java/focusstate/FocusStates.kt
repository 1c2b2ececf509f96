// Compose focus names under the renamed package focusstate.
package focusstate

typealias FocusDirection = androidx.compose.ui.focus.FocusDirection
