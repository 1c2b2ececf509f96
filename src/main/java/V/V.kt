// Compose animation names under their R8 package V.
package V

import androidx.compose.animation.AnimatedVisibilityScope

typealias C_2 = AnimatedVisibilityScope
