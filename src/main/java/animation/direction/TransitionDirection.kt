// Decompose's stack animation direction under the renamed package animation.direction.
package animation.direction

typealias TransitionDirection = com.arkivanov.decompose.extensions.compose.stack.animation.Direction
