// Haze's modifier under its R8 name.
package dev.chrisbanes.haze

import androidx.compose.ui.Modifier

object a_2 {
    /** hazeEffect(state, style) */
    @JvmStatic fun a(modifier: Modifier, state: HazeState?, style: HazeStyle): Modifier = modifier.hazeEffect(state, style)
}
