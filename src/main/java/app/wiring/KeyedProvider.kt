package app.wiring

import app.grok.Component
import app.grok.RootFactory
import app.inject.InstanceProvider
import app.navigation.DeepLink
import com.arkivanov.decompose.ComponentContext

/** Hands the request on to the root factory layer in [provider]. */
class KeyedProvider(@JvmField val key: Int, @JvmField val provider: InstanceProvider) : RootFactory {
    override fun create(componentContext: ComponentContext, deepLink: DeepLink?): Component =
        (provider.instance as RootFactory).create(componentContext, deepLink)
}
