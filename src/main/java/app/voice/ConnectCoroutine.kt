/*
 * Starts a voice session by resetting the local mute and deafen flags and the timing stats, then
 * stopping at MissingPermission if audio recording is not allowed. Otherwise it marks the state
 * Connecting, fetches a credential and a session token, and on success stores the token and passes
 * it to handleToken. On failure it reports the error, stops the connection monitor and tears the
 * session down to Disconnected. Every change goes through stateFlow.update, so observers see each
 * step in order.
 */
package app.voice

import app.analytics.AnalyticsEvent
import auth.AuthSession
import app.common.ServiceFailure
import app.common.ServiceSuccess
import app.logging.AppLogger
import kotlinx.coroutines.flow.update

internal suspend fun GrokVoiceController.connect() {
    // Runs before the permission check, so even the early return leaves the mute flags cleared and
    // a fresh startTime.
    stateFlow.update {
        it.copy(
            isLocalMicrophoneMuted = false,
            isLocalAudioDeafened = false,
            timingStats = TimingStats(startTime = System.currentTimeMillis())
        )
    }

    if (!stateFlow.value.permissions.recordAudioEnabled) {
        AppLogger.log("GrokVoiceComponent - connect: Missing permission")
        stateFlow.update {
            it.copy(connectionState = ConnectionState.MissingPermission)
        }
        return
    }

    stateFlow.update {
        it.copy(connectionState = ConnectionState.Connecting)
    }

    trackVoiceEvent(AnalyticsEvent.VOICE_MODE_STARTED)

    AppLogger.log("GrokVoiceComponent - connect: Get token")

    val credential = tokenFetcher.fetchCredential()
    // The user name is the session's name only when the credential is an AuthSession; any other
    // credential sends null.
    val token = (credential as? AuthSession)?.name
    val tokenResponse =
        configSource.fetchToken(
            stateFlow.value.conversationId,
            buildSessionConfiguration(stateFlow.value.config, userName = token)
        )

    when (tokenResponse) {
        is ServiceFailure -> {
            reportError(tokenResponse.error, "Failed to get token")
            trackVoiceEvent(AnalyticsEvent.VOICE_MODE_DISCONNECT)

            connectionMonitor.stop()

            // An already Disconnected state skips the teardown, so removeRpcMethods and session
            // close are not repeated.
            when (stateFlow.value.connectionState) {
                ConnectionState.Disconnected -> Unit

                else -> {
                    stateFlow.update {
                        it.copy(
                            connectionState = ConnectionState.Disconnected,
                            // The conversation is only kept once a response was created in it
                            conversationId = if (it.responseCreated) it.conversationId else null,
                            timingStats = TimingStats(),
                            token = null,
                            responseCreated = false,
                            activeSpeaker = ActiveSpeaker.User
                        )
                    }
                    removeRpcMethods()

                    session?.close()
                }
            }

            // This runs after the reset above, so the stats end up as startTime 0 with only
            // gotToken set.
            stateFlow.update {
                it.copy(
                    timingStats = it.timingStats.copy(
                        gotToken = System.currentTimeMillis()
                    )
                )
            }
        }
        is ServiceSuccess -> {
            trackVoiceEvent(AnalyticsEvent.VOICE_MODE_STARTED_WITH_TOKEN)

            stateFlow.update {
                it.copy(
                    timingStats = it.timingStats.copy(
                        gotToken = System.currentTimeMillis()
                    ),
                    token = tokenResponse.value.token,
                    tokenRequestId = tokenResponse.value.tokenRequestId
                )
            }

            handleToken(tokenResponse.value.token, 2)
        }
    }
}
