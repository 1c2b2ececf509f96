package root

import app.grok.Login
import app.login.LoginArgs
import com.arkivanov.decompose.router.stack.pushNew

/** A root callback with one argument: the root's chat navigation (kind 0 the paywall from a source, 1 a media item, 2 a redirect to the login). */
internal typealias RootCallback = app.grok.ChatEventHandler

/** A root action without arguments, picked by [kind]: 0 opens the login (sign-in), 1 the paywall from the settings' account item. */
class RootAction(@JvmField val root: RootComponent, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) root.navigation.pushNew(Login(LoginArgs())) else RootCallback(root, 0)("settings")
    }
}
