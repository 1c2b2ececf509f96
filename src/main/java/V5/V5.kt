// Decompose stack animation names under their R8 package V5.
package V5

typealias a_2 = com.arkivanov.decompose.extensions.compose.stack.animation.Direction
