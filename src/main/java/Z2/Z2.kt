// Kotlin collection builders under their R8 package Z2.
package Z2

import androidx.compose.foundation.layout.padding

object c_2 {
    /** The login [state]'s message for [item]: an error's text; other states show nothing. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun m(state: app.login.LoginState, item: grok.conversation.k0_2, composer: androidx.compose.runtime.Composer, changed: Int) =
        B0.runComposable(composer) { (state as? app.login.LoginState.Error)?.let { androidx.compose.material3.Text(it.message) } }

    /**
     * The home shell's top bar over [haze], in [modifier] (the haze effect and the insets): on the
     * chat, New chat, unless an answer streams ([state]); [loginError] is not shown here.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun k(haze: dev.chrisbanes.haze.HazeState, state: grok.conversation.State, host: fa.k0_2, screen: grok.conversation.Screen,
        modifier: androidx.compose.ui.Modifier, loginError: Boolean, composer: androidx.compose.runtime.Composer, changed: Int) =
        B0.runComposable(composer) {
            androidx.compose.foundation.layout.Row(modifier) {
                if (screen == grok.conversation.Screen.CHAT && !state.isStreaming) {
                    androidx.compose.material3.TextButton({ (host as grok.conversation.ConversationHost).startNewChat() }) { androidx.compose.material3.Text("New chat") }
                }
            }
        }

    /**
     * The home shell's main content inside [padding]: the search sheet's [sheet] state (its
     * options, failure or loading: app.ui.content.ComposeContentLambda's last kind); a picked
     * option is sent as the host's query.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun h(shared: androidx.compose.animation.SharedTransitionScope, sheet: wa.E_2, haze: dev.chrisbanes.haze.HazeState,
        padding: androidx.compose.foundation.layout.PaddingValues, host: fa.k0_2, visibility: androidx.compose.animation.AnimatedVisibilityScope,
        modifier: androidx.compose.ui.Modifier, composer: androidx.compose.runtime.Composer, changed: Int) = B0.runComposable(composer) {
        val onAction: (Any?) -> Unit = { if (it is String) (host as grok.conversation.ConversationHost).updateQuery(it, true) }
        androidx.compose.foundation.layout.Column(modifier.padding(padding)) {
            B0.composableAs<@androidx.compose.runtime.Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit>(
                app.ui.content.ComposeContentLambda(19, sheet, onAction))(this)
        }
    }

    /** listOf(element) */
    @JvmStatic fun <T> S(element: T): List<T> = listOf(element)
}
