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
}
