// Kotlin collection builders under their R8 package Z2.
package Z2

object c_2 {
    /** The login [state]'s message for [item]: an error's text; other states show nothing. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun m(state: app.login.LoginState, item: grok.conversation.k0_2, composer: androidx.compose.runtime.Composer, changed: Int) =
        B0.runComposable(composer) { (state as? app.login.LoginState.Error)?.let { androidx.compose.material3.Text(it.message) } }

    /** listOf(element) */
    @JvmStatic fun <T> S(element: T): List<T> = listOf(element)
}
