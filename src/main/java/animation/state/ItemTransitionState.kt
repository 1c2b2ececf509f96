// The enter/exit transition state of one stack item under the renamed package animation.state.
package animation.state

typealias ItemTransitionState = androidx.compose.animation.core.TransitionState<androidx.compose.animation.EnterExitState>
