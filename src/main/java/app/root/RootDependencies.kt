package app.root

import app.inject.BindingProvider
import app.inject.InstanceProvider

/** The root component's bindings: its screens' factories and what it reads itself. */
class RootDependencies {
    lateinit var conversationAndHistoryComponentFactory: InstanceProvider
    lateinit var mediaComponentFactory: InstanceProvider
    lateinit var loginComponentFactory: InstanceProvider
    lateinit var standbyComponentFactory: InstanceProvider
    lateinit var superGrokComponentFactory: InstanceProvider
    lateinit var errorBannerComponentFactory: InstanceProvider
    lateinit var credentialsRepository: BindingProvider
    lateinit var config: javax.inject.Provider<*>
    lateinit var chatController: BindingProvider
    lateinit var mainContext: javax.inject.Provider<*>

    // The same bindings by slot, as the child wiring (ComponentFactoryReference selector 3) reads them.
    val first get() = conversationAndHistoryComponentFactory
    val second get() = mediaComponentFactory
    val third get() = loginComponentFactory
    val fourth get() = standbyComponentFactory
    val fifth get() = superGrokComponentFactory
    val sixth get() = errorBannerComponentFactory
    val seventh get() = credentialsRepository
    val eighth get() = config
    val ninth get() = chatController
    val tenth get() = mainContext
}
