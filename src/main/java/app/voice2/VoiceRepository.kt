/*
 * Keeps the user's chosen voice and personality in a preferences DataStore and merges them with
 * remote configuration into a `GrokVoiceConfig`. `loadConfig` fetches the remote lists, filters
 * them and marks exactly one voice and one personality as selected, falling back to the first
 * entry. The setters write a preference and then call `loadConfig`, so every returned config
 * reflects the stored choice. `fetchToken` is separate: it requests a token through
 * `TokenRequestLambda` and falls back to a request without a conversation on certain gRPC errors.
 */
package app.voice2

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.access.AccessChecker
import app.analytics.AnalyticsSink
import app.analytics.GrokAnalytics
import app.auth.ClientOptions
import app.conversation.ConversationId
import app.grok.di.ClientProvider
import app.grpc.ClientCalls
import app.logging.AppLogger
import app.result.ServiceFailure
import app.result.ServiceResult
import app.util.mapSuccess
import app.voice.PersonalityId
import app.voice.TokenResponse
import app.voice.Voice
import com.squareup.wire.GrpcException
import com.squareup.wire.GrpcStatus
import kotlinx.coroutines.flow.first

class VoiceRepository(
    private val context: Context,
    private val clientProvider: ClientProvider,
    private val tokenPolicy: ClientOptions,
    private val service: GrokAnalytics,
    private val configSource: AnalyticsSink,
    private val accessChecker: AccessChecker
) {
    /**
     * Both preference keys below are read from and written to this single store, named
     * "grok_voice_prefs".
     */
    private val Context.grokVoicePrefs by preferencesDataStore("grok_voice_prefs")

    private val voiceIdKey = stringPreferencesKey("voice_id")
    private val personalityIdKey = stringPreferencesKey("personality_id")

    fun getPrefs(context: Context) = context.grokVoicePrefs

    /**
     * `first()` takes the current stored snapshot; a voice that was never set reads as "Ara".
     */
    suspend fun readVoiceId(): String = getPrefs(context).data.first()[voiceIdKey] ?: "Ara"
    /**
     * Returns null until a personality has been stored, which leaves the first allowed personality
     * selected.
     */
    suspend fun readPersonalityId(): String? = getPrefs(context).data.first()[personalityIdKey]

    suspend fun fetchToken(conversationId: ConversationId?, voiceId: String):
        ServiceResult<TokenResponse> {
        AppLogger.log("getToken: conversationId=${conversationId ?: "null"}")
        val client = clientProvider.current()
        val response = ClientCalls.execute(
            client,
            tokenPolicy,
            service,
            "get_token",
            TokenRequestLambda(conversationId, voiceId)
        )
        val result = response.mapSuccess { TokenResponse(it.token, it.token_request_id) }
        // Any failure that is not a `GrpcException` with NOT_FOUND or PERMISSION_DENIED, and every
        // success, is returned unchanged.
        if (result is ServiceFailure) {
            val error = result.error
            // Retry without a conversation when it is missing or not accessible
            if (conversationId != null && error is GrpcException &&
                (error.grpcStatus == GrpcStatus.NOT_FOUND ||
                error.grpcStatus == GrpcStatus.PERMISSION_DENIED)) {
                // The recursion ends after this single retry: with a null conversation id the
                // condition above no longer holds, so a second NOT_FOUND is returned as it is.
                return fetchToken(null, voiceId)
            }
        }
        return result
    }

    suspend fun loadConfig(): GrokVoiceConfig {
        val remoteConfig = configSource.fetchRemoteConfig()
        val selectedVoiceId = readVoiceId()
        // Only the voices "Ara" and "Grok" survive. If the stored id is "Eve", neither voice
        // matches it, so `selectFirst` marks the first remaining voice as selected.
        val voices = remoteConfig.voices.map {
            Voice(it.id, it.name, it.description, false)
        }.filter { it.voiceId == "Ara" || it.voiceId == "Grok" }.map {
            Voice(it.voiceId, it.voiceName, it.voiceDescription, it.voiceId == selectedVoiceId)
        }.let { voices ->
            if (voices.any { it.selected }) voices else voices.selectFirst()
        }
        // Mature personalities are dropped unless this check passes; non-mature ones are always
        // kept.
        val hasAccess = accessChecker.check()
        val selectedPersonalityId = readPersonalityId()
        val personalities = buildList {
            remoteConfig.personalities.forEach {
                if (!it.mature || hasAccess) {
                    add(
                        PersonalityId(
                            it.id,
                            it.title,
                            it.enableSearch,
                            false,
                            it.mature,
                            it.kids
                        )
                    )
                }
            }
        }.map {
            // Selection is applied only after filtering, so a stored id that points to a dropped
            // mature personality selects nothing here and the first remaining entry is chosen
            // instead.
            PersonalityId(
                it.personalityId,
                it.personalityName,
                it.searchEnabled,
                it.personalityId == selectedPersonalityId,
                it.mature,
                it.kids
            )
        }.let { personalityId ->
            if (personalityId.any { it.selected }) personalityId else personalityId.selectFirst()
        }

        // Either list can be empty when the remote config has no usable entries, and then nothing
        // is selected.
        return GrokVoiceConfig(remoteConfig, personalities, voices)
    }

    suspend fun setVoiceId(id: String): GrokVoiceConfig {
        // The id is stored even when `loadConfig` then filters it out, so a later `readVoiceId`
        // returns it unchanged.
        getPrefs(context).edit { it[voiceIdKey] = id }
        return loadConfig()
    }

    suspend fun setPersonalityId(id: String): GrokVoiceConfig {
        getPrefs(context).edit { it[personalityIdKey] = id }
        return loadConfig()
    }

    // Marks the first entry as selected when none is
    private fun List<Voice>.selectFirst(): List<Voice> =
        mapIndexed { idx, voice ->
            if (idx == 0) {
                voice.copy(selected = true)
            } else voice
        }

    /**
     * Both `selectFirst` extensions erase to the same JVM signature on `List`, so this distinct
     * JVM name is needed for the class to compile.
     */
    @JvmName("selectFirstPersonality")
    private fun List<PersonalityId>.selectFirst(): List<PersonalityId> =
        mapIndexed { idx, personality ->
            if (idx == 0) {
                personality.copy(selected = true)
            } else personality
        }
}
