package app.agent.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Easing
import androidx.compose.runtime.IntState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/** How far the agent panel's reveal has got: [revealed] of [total] parts are shown. */
class AgentPanelTransition(val revealed: State<Int>, val total: State<Int>)

/** The duration (ms) and easing of a repeating progress animation. */
class AnimationSettings(val duration: IntState, val easing: State<Easing>)

/** The delayed part of a reveal: animates [animation] to [target] once it is started. */
class DelayedContent(
    private val animation: Animatable<Float, *>,
    private val target: Float,
    private val transition: AgentPanelTransition,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animation.animateTo(target)
    }
}
