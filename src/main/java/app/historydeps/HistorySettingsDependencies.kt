package app.historydeps

/** The history settings factory's bindings. */
class HistorySettingsDependencies {
    @JvmField var conversationHistoryRepo: Any? = null
    @JvmField var mediaHistoryRepo: Any? = null
    @JvmField var settingsRepository: Any? = null
    @JvmField var credentialsRepository: Any? = null
    @JvmField var analytics: Any? = null
    @JvmField var config: Any? = null
    @JvmField var mainImmediateContext: Any? = null

    // The same bindings by slot, as the child wiring (ComponentFactoryReference selector 12) reads them.
    val first get() = conversationHistoryRepo
    val second get() = mediaHistoryRepo
    val third get() = settingsRepository
    val fourth get() = credentialsRepository
    val fifth get() = analytics
    val sixth get() = config
    val seventh get() = mainImmediateContext
}
