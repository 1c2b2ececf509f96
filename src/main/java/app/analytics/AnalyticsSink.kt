package app.analytics

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Remote configuration: Statsig gates, parameters and configs, and the model list picked from
 * them. GrokConfigManager reads Statsig; GrokAnalyticsImpl hands on to it once set up.
 */
interface AnalyticsSink {
    val availableModels: MutableStateFlow<List<GrokModel>>

    suspend fun isEnabled(gate: FeatureFlag): Boolean

    suspend fun getInt(kind: EventKind, key: EventData, default: Int): Int

    suspend fun getTrafficBanner(): TrafficBanner

    suspend fun fetchRemoteConfig(): RemoteConfig

    suspend fun getSuperGrokOffer(): SuperGrokOffers
}

/** The same interface under the names its callers use. */
typealias GrokConfig = AnalyticsSink
typealias FeatureFlags = AnalyticsSink
typealias CredentialKind = FeatureFlag
typealias b_2 = FeatureFlag

/** isEnabled under its renamed name. */
suspend fun AnalyticsSink.h(gate: FeatureFlag): Boolean = isEnabled(gate)

/** Statsig feature gates. */
enum class FeatureFlag(val key: String) {
    ANDROID_START_WITH_LOGIN_ENABLED("android_start_with_login_enabled"),
    ANDROID_VOICE_CONNECTION_SOUND_ENABLED("android_voice_connection_sound_enabled"),
    ANDROID_GROK_VOICE_HIGHLIGHT_ENABLED("android_grok_voice_highlight_enabled"),
    ANDROID_IMAGE_PROCESSING_ENABLED("android_image_processing_enabled"),
    ANDROID_SCROLL_TO_BOTTOM_BY_DEFAULT("android_scroll_to_bottom_by_default"),
    ANON_ATTACHMENT_MENU_ENABLED("anon_attachment_menu_enabled"),
    ANDROID_HOME_PROMPT_SUGGESTIONS_ENABLED("android_home_prompt_suggestions_enabled"),
    ANDROID_SUPERGROK_MODELSELECTOR_ENABLED("android_supergrok_modelselector_enabled"),
}

/** Statsig parameter stores. */
enum class EventKind(val key: String) {
    GENERAL("general"),
    FILE_UPLOAD("file_upload"),
}

/** Parameters read from a parameter store. */
enum class EventData(val key: String) {
    FILE_UPLOAD_MAX_SIZE("max_size"),
    FILE_UPLOAD_QUALITY("quality"),
    USER_SATISFACTION_POINTS_TO_SHOW_RATE("user_satisfaction_points_to_show_rate"),
}
