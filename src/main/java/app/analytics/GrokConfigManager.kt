/*
 * Reads remote settings from Statsig and maps them into app types: numeric parameters, feature
 * gates, the signed-out model list, a traffic banner, voice-mode settings and subscription offers.
 * Each call queries Statsig again and nothing is cached. The only state is the model-list flow,
 * which is exposed here but never filled. Malformed config entries are dropped or given defaults
 * instead of raising errors.
 */
package app.analytics

import com.statsig.androidsdk.DynamicConfig
import com.statsig.androidsdk.Statsig
import kotlinx.coroutines.flow.MutableStateFlow
import logging.AppLog

class GrokConfigManager : AnalyticsSink {
    /**
     * Starts empty, and this class never writes to it; only holders of availableModels can fill
     * it.
     */
    private val scope = MutableStateFlow(emptyList<GrokModel>())
    override val availableModels: MutableStateFlow<List<GrokModel>> get() = scope

    /**
     * kind.key names the parameter store and modelId.key the entry inside it. The value is read as
     * a double and truncated toward zero, so a stored 2.9 yields 2 and -1.5 yields -1, while a
     * missing entry returns the default.
     */
    override suspend fun getInt(kind: EventKind, modelId: EventData, default: Int): Int {
        val result = Statsig.getParameterStore(kind.key).getDouble(modelId.key, default.toDouble()).toInt()
        AppLog.log("GrokConfig.getParameter: $kind $modelId = $result", null)
        return result
    }

    /**
     * The gate is checked by key on every call and the result is logged; fetchRemoteConfig calls
     * this twice.
     */
    override suspend fun isEnabled(gate: CredentialKind): Boolean {
        val result = Statsig.checkGate(gate.key)
        AppLog.log("GrokConfig.getFeatureGate: ${gate.key} = $result", null)
        return result
    }

    companion object {
        /**
         * Reads the models offered to signed-out users from the Statsig config.
         */
        fun getAnonymousModels(): List<GrokModel> {
            val result = parseModels(Statsig.getConfig("authless_grok_models"))
            AppLog.log("GrokConfigManager.getAnonModels: $result", null)
            return result
        }

        /**
         * Walks the config's models array in order and skips any entry that is not a JSON object;
         * a missing array gives an empty list. Absent or wrongly typed string fields become empty
         * strings, except title, which becomes Grok, and a missing isDefault becomes false. For
         * example, an entry holding only an id of m1 gives a model titled Grok with no badge, four
         * image uploads and null reasoning and trace fields.
         */
        fun parseModels(config: DynamicConfig): List<GrokModel> {
            val models = config.getArray("models", arrayOf<GrokModel>()) ?: return emptyList()
            return models.mapNotNull { model ->
                val modelMap = model as? Map<*, *> ?: return@mapNotNull null
                // maxImageUploads is any number (Statsig hands JSON numbers over as Double); any
                // other type falls back to 4. The two reasoning and trace fields stay null when
                // absent.
                GrokModel(
                    id = modelMap["id"] as? String ?: "",
                    isDefault = modelMap["isDefault"] as? Boolean ?: false,
                    badgeText = modelMap["badgeText"] as? String ?: "",
                    title = modelMap["title"] as? String ?: "Grok",
                    description = modelMap["description"] as? String ?: "",
                    normalModelIdentifier = modelMap["normalModelIdentifier"] as? String ?: "",
                    maxImageUploads = (modelMap["maxImageUploads"] as? Number)?.toLong() ?: 4,
                    reasoningModelIdentifier = modelMap["reasoningModelIdentifier"] as? String,
                    deepSearchSupportsTrace = modelMap["deepSearchSupportsTrace"] as? Boolean,
                )
            }
        }
    }

    /**
     * A missing field leaves the banner disabled with null content.
     */
    override suspend fun getTrafficBanner(): TrafficBanner {
        val config = Statsig.getConfig("traffic_banner_config")
        return TrafficBanner(
            enabled = config.getBoolean("enabled", false),
            content = config.getString("content", null),
        )
    }

    /**
     * Builds the voice settings from two Statsig configs: flags and server addresses come from the
     * Android-specific one, and personalities and voices come from the shared one. Every flag
     * defaults to false. Each address falls back to a built-in URL both when the field is missing
     * and when Statsig returns null.
     */
    override suspend fun fetchRemoteConfig(): RemoteConfig {
        val config = Statsig.getConfig("android_voice_mode_config")
        val configVoiceMode = Statsig.getConfig("voice_mode_config")
        val result = RemoteConfig(
            enabled = config.getBoolean("enabled", false),
            latencyUIEnabled = config.getBoolean("latencyUIEnabled", false),
            tokenPreFetchEnabled = config.getBoolean("tokenPreFetchEnabled", false),
            cameraEnabled = config.getBoolean("cameraEnabled", false),
            livekitTokenApiUrl = config.getString("livekitTokenApiUrl", "https://voice.example/rest/livekit/tokens")
                ?: "https://voice.example/rest/livekit/tokens",
            livekitServerUrl = config.getString("livekitServerUrl", "wss://livekit.voice.example")
                ?: "wss://livekit.voice.example",
            androidVoiceConnectionSoundEnabled =
                isEnabled(gate = CredentialKind.ANDROID_VOICE_CONNECTION_SOUND_ENABLED),
            androidGrokVoiceHighlightEnabled =
                isEnabled(gate = CredentialKind.ANDROID_GROK_VOICE_HIGHLIGHT_ENABLED),
            personalities = configVoiceMode.getArray(
                "personalities",
                arrayOf<VoicePersonality>(),
            )?.mapNotNull { pp ->
                val pm = pp as? Map<*, *> ?: return@mapNotNull null
                val id = pm["id"] as? String
                val title = pm["title"] as? String
                val prompt = pm["prompt"] as? String
                val enableSearch = pm["enableSearch"] as? Boolean ?: false
                val mature = pm["mature"] as? Boolean ?: false
                val kids = pm["kids"] as? Boolean ?: false
                // A personality is kept only when id, title and prompt are all strings. The three
                // flags default to false, so an entry that lacks them still appears, with every
                // option off.
                if (id != null && title != null && prompt != null) {
                    VoicePersonality(
                        id = id,
                        title = title,
                        prompt = prompt,
                        kids = kids,
                        mature = mature,
                        enableSearch = enableSearch,
                    )
                } else {
                    null
                }
            } ?: emptyList(),
            voices = configVoiceMode.getArray(
                "voices",
                arrayOf<VoiceConfig>(),
            )?.mapNotNull { v ->
                val vm = v as? Map<*, *> ?: return@mapNotNull null
                val id = vm["id"] as? String
                val name = vm["name"] as? String
                val description = vm["description"] as? String
                val prompt = vm["prompt"] as? String
                // Voices are stricter than personalities: all four string fields must be present
                // or the entry is dropped, and a missing voices array gives an empty list.
                if (id != null && name != null && description != null && prompt != null) {
                    VoiceConfig(
                        id = id,
                        name = name,
                        description = description,
                        prompt = prompt,
                    )
                } else {
                    null
                }
            } ?: emptyList(),
        )
        AppLog.log("GrokConfig.getGrokVoiceConfig: $result", null)
        return result
    }

    /**
     * Keeps only offers that are objects with a string id, in config order. The rest of each offer
     * object is ignored, and a missing offers array gives no offers.
     */
    override suspend fun getSuperGrokOffer(): SuperGrokOffers {
        val config = Statsig.getConfig("android_supergrok_offer")
        return SuperGrokOffers(
            offers = config.getArray(
                "offers",
                arrayOf<SuperGrokOffer>(),
            )
                ?.mapNotNull { offer ->
                    (offer as? Map<*, *>)
                        ?.get("id")?.let { id -> id as? String }?.let { offerId ->
                            SuperGrokOffer(
                                id = offerId,
                            )
                        }
                } ?: emptyList(),
        )
    }
}
