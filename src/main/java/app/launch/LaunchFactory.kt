package app.launch

import app.grok.Component
import app.grok.RootFactory
import app.inject.InstanceProvider
import app.navigation.DeepLink
import com.arkivanov.decompose.ComponentContext
import com.google.firebase.messaging.r_2

/**
 * The launch layer: its arguments are (main context, auth initialisation, the root's holder
 * factory, analytics); the root comes from the holder factory.
 */
class LaunchFactory(@JvmField val arguments: r_2) : RootFactory {
    override fun create(componentContext: ComponentContext, deepLink: DeepLink?): Component =
        ((arguments.third as InstanceProvider).instance as RootFactory).create(componentContext, deepLink)
}
