package app.launch

import app.auth.AuthInitialisation
import app.grok.Component
import app.grok.RootFactory
import app.inject.InstanceProvider
import app.navigation.DeepLink
import app.navigation.Login
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import com.google.firebase.messaging.r_2
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

/**
 * The launch layer: its arguments are (main context, auth initialisation, the root's holder
 * factory, analytics); the root comes from the holder factory.
 */
class LaunchFactory(@JvmField val arguments: r_2) : RootFactory {
    override fun create(componentContext: ComponentContext, deepLink: DeepLink?): Component {
        // The auth start-up runs beside the root: it creates the anonymous user if none is stored,
        // unless a login link brings the session.
        if (deepLink !is Login) {
            val auth = (arguments.second as Provider<*>).get() as AuthInitialisation
            componentContext.coroutineScope((arguments.first as Provider<*>).get() as CoroutineContext).launch { auth.initialise() }
        }
        return ((arguments.third as InstanceProvider).instance as RootFactory).create(componentContext, deepLink)
    }
}
