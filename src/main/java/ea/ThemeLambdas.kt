// Lowered content lambdas of the root theme file under their R8 package ea.
package ea


/** The paywall bar's blocks over its state (kind 1 the trial caption, kind 2 the price caption). */
typealias g_2 = app.ui.chat.SearchScreenContent

/** A lazy list's rows, app/ui/chat/ChipRowContent: theme kind 2 builds its variant 0 (the follow-up chips). */
@Suppress("UNCHECKED_CAST")
fun l_2(items: List<*>, kind: Int, onItem: (Any?) -> Any?) = app.ui.chat.ChipRowContent(items, kind, onItem as (Any?) -> Unit)
