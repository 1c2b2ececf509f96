package app.keyed

import app.grok.Component
import app.grok.RootFactory
import app.inject.InstanceProvider
import app.navigation.DeepLink
import app.navigation.GrokLandingArgs
import com.arkivanov.decompose.ComponentContext

/** The innermost layer: builds the root from the root component factory in [provider]. */
class KeyedFactory(@JvmField val key: Int, @JvmField val provider: InstanceProvider) : RootFactory {
    override fun create(componentContext: ComponentContext, deepLink: DeepLink?): Component =
        (provider.instance as app.grok.RootComponentFactory).create(componentContext, GrokLandingArgs(deepLink))
}
