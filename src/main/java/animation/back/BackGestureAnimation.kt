package animation.back

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.SeekableTransitionState
import com.arkivanov.decompose.extensions.compose.stack.animation.predictiveback.PredictiveBackAnimatable

/**
 * One predictive back gesture in progress: the seekable states of the item that enters (the
 * previous one) and the item that exits (the active one), and the optional animatable that
 * draws the gesture.
 */
class BackGestureAnimation(
    val enterState: SeekableTransitionState<EnterExitState>,
    val exitState: SeekableTransitionState<EnterExitState>,
    val backAnimatable: PredictiveBackAnimatable?,
)
