/*
 * Dispatches on `kind`, fixed at construction, to one of nine behaviors behind a single
 * `Function1`. Each branch casts both `target` and the argument to the types it expects, so a
 * mismatched kind and target pairing throws at the first cast. Branches 0 and 4 build
 * predictive-back parameters around a component's `onBack`. Branches 1, 2, 3 and 5 forward to the
 * target, and branch 6 returns delays. Branch 7 folds voice RPC events into the
 * `VoiceSessionManager`'s state and analytics, and the final branch configures a `U0.Q` scope from
 * a progress value.
 */
package app.callbacks

import B0.k1_2
import com.arkivanov.decompose.extensions.compose.experimental.stack.animation.PredictiveBackParams
import android.os.Build
import app.analytics.AnalyticsEvent
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import o.InputEvent
import root.RootComponent
import O5.q
import f6.e
import t5.x
import U0.h
import U0.i
import U0.k
import U0.r
import app.subscription.BooleanSetting
import sa.BackAnimatableFunction
import sa.ScreenComponent
import app.voice.ActiveSpeaker
import app.voice.ConnectionState
import app.voice.VoiceSessionManager
import grok.voice.rpc.AgentReady
import grok.voice.rpc.ResponseCreated
import grok.voice.rpc.SessionReady
import grok.voice.rpc.SpeechEnded
import grok.voice.rpc.UserSpoken
import grok.voice.rpc.VoiceEvent

class FunctionAdapter(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Function1<Any?, Any?> {

    /**
     * Side-effect branches return `Unit`, and every kind outside 0–7 falls into the final `else`.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // The cast checks the argument type, so a wrong type throws here before any
                // parameters are built.
                p1 as c6.a_2
                val h = target as RootComponent
                // The bound reference means that completing the back gesture calls `onBack` on
                // this same `RootComponent`.
                PredictiveBackParams(h.componentContext.q(), h::onBack, MaterialPredictiveBackFunction.INSTANCE)
            }
            1 -> (target as G0.m_2).c(p1 as Int)
            2 -> {
                p1 as c6.a_2
                (target as f6.b_2).e(true)
                Unit
            }
            3 -> {
                (target as BooleanSetting).update(p1 as Boolean)
                Unit
            }
            4 -> {
                p1 as c6.a_2
                val screen = target as ScreenComponent
                // This is the same as kind 0, except that the animatable comes from
                // `BackAnimatableFunction`.
                PredictiveBackParams(screen.componentContext.q(), screen::onBack, BackAnimatableFunction.INSTANCE)
            }
            5 -> {
                p1 as IOException
                (target as t5.e_2).x = true
                Unit
            }
            6 -> {
                p1 as InputEvent
                // The first value passes through at once, later ones wait 400 ms.
                val isFirst = target as Ref.BooleanRef
                // The `BooleanRef` persists across calls and must start true, and nothing here
                // sets it back. For example, three calls give 0 ms, 400 ms and 400 ms.
                if (isFirst.element) {
                    isFirst.element = false
                    0L.toDuration(DurationUnit.MILLISECONDS)
                } else {
                    400L.toDuration(DurationUnit.MILLISECONDS)
                }
            }
            7 -> {
                val event = p1 as VoiceEvent
                val controller = target as VoiceSessionManager
                val state = controller.state
                // Each state change below re-reads `state.value` and repeats until `state.c`
                // returns true for that value and its modified copy. This keeps the copy based on
                // the latest value rather than a stale one.
                when (event) {
                    is AgentReady -> {
                        // The event is tracked before the connection state moves to `Connecting`.
                        controller.trackVoiceEvent(AnalyticsEvent.VOICE_MODE_STARTED_WITH_AGENT_READY)
                        do {
                            val current = state.value
                        } while (!state.c(
                                current,
                                current.copy(
                                    connectionState = ConnectionState.Connecting,
                                    timingStats = current.timingStats.copy(rpcAgentReady = System.currentTimeMillis()),
                                ),
                            )
                        )
                    }

                    is ResponseCreated -> {
                        do {
                            val current = state.value
                        } while (!state.c(current, current.copy(responseCreated = true, activeSpeaker = ActiveSpeaker.Agent)))
                        // The selections are read after the update, and both fall back to "none"
                        // when nothing is selected or the selected id is null.
                        val personality = state.value.config.personalities.firstOrNull { it.selected }?.id ?: "none"
                        val voice = state.value.config.voices.firstOrNull { it.selected }?.voiceId ?: "none"
                        controller.analytics.trackEvent(
                            AnalyticsEvent.VOICE_MODE_RESPONSE_CREATED,
                            mapOf("personality" to personality, "voice" to voice),
                        )
                    }

                    is UserSpoken -> {
                        do {
                            val current = state.value
                        } while (!state.c(current, current.copy(activeSpeaker = ActiveSpeaker.User)))
                        controller.analytics.trackEvent(AnalyticsEvent.VOICE_MODE_USER_SPOKEN)
                    }

                    is SpeechEnded -> {
                        // This sets the same speaker as `UserSpoken`, and only the tracked event
                        // differs.
                        do {
                            val current = state.value
                        } while (!state.c(current, current.copy(activeSpeaker = ActiveSpeaker.User)))
                        controller.analytics.trackEvent(AnalyticsEvent.VOICE_MODE_SPEECH_ENDED)
                    }

                    is SessionReady -> {
                        do {
                            val current = state.value
                        } while (!state.c(current, current.copy(sessionInfo = event.info)))
                        // The state is read after `sessionInfo` is stored. If it is `Connected`,
                        // nothing more happens, so `VOICE_MODE_READY` is not repeated. If it is
                        // `Reconnecting`, `onFirstConnection` is skipped, but the state is still
                        // marked `Connected` and tracked.
                        val connectionState = state.value.connectionState
                        if (connectionState != ConnectionState.Connected) {
                            if (connectionState != ConnectionState.Reconnecting) {
                                controller.onFirstConnection()
                            }
                            do {
                                val current = state.value
                            } while (!state.c(
                                    current,
                                    current.copy(
                                        connectionState = ConnectionState.Connected,
                                        timingStats = current.timingStats.copy(connected = System.currentTimeMillis()),
                                    ),
                                )
                            )
                            controller.trackVoiceEvent(AnalyticsEvent.VOICE_MODE_READY)
                        }
                    }
                }
                // `VoiceEvent` subtypes not matched above change nothing.
                Unit
            }
            else -> {
                val scope = p1 as U0.Q
                scope.r(U0.O_2.h(0.5f, 1.0f))
                val progress = target as k1_2
                // The progress value is read as any `Number`. On API 31 and above, `i` receives
                // 1.15 times it, so a progress of 0.8 gives 0.92.
                scope.k((progress.value as Number).toFloat())
                if (Build.VERSION.SDK_INT >= 31) {
                    scope.i((progress.value as Number).toFloat() * 1.15f)
                }
                Unit
            }
        }
    }
}
