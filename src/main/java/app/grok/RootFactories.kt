package app.grok

import app.inject.InstanceProvider
import app.keyed.KeyedFactory
import app.wiring.KeyedProvider
import com.arkivanov.decompose.ComponentContext
import app.navigation.DeepLink

/**
 * The layers of the root factory chain (GrokComponent, "App root"). Each hands the request on to
 * the provider it holds.
 */
class FactoryAdapter(@JvmField val factory: KeyedFactory) : RootFactory by factory

class ProviderAdapter(@JvmField val provider: KeyedProvider) : RootFactory by provider

class ComponentHolder(@JvmField val navigation: InstanceProvider) : RootFactory {
    /** [navigation], as the child wiring's overlay (selector 11) reads it. */
    val overlayDependency: InstanceProvider get() = navigation

    override fun create(componentContext: ComponentContext, deepLink: DeepLink?): Component =
        (navigation.instance as RootFactory).create(componentContext, deepLink)
}

class HolderFactory(@JvmField val holder: ComponentHolder) : RootFactory by holder
