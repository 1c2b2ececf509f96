// Decompose's Direction helpers under the renamed package animation.directionutil.
package animation.directionutil

import com.arkivanov.decompose.extensions.compose.stack.animation.Direction
import com.arkivanov.decompose.extensions.compose.stack.animation.isExit as libIsExit

val Direction.isExit: Boolean get() = libIsExit
