package palette

import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.graphics.Color

/** The paywall's colours, read from the current app colours (brand is the gradient's second stop). */
class Palette(val accent: Color, val accentVariant: Color, val surface: Color) {
    /** The accent, packed. */
    fun accent(): Long = accent.value.toLong()
}

object PaletteLocals {
    @JvmField val localPalette = compositionLocalWithComputedDefaultOf {
        theme.LocalAppColors.currentValue.let { Palette(it.accent, it.brand, it.surface) }
    }
}

object LocalPalette {
    val current: Palette
        @Composable get() = PaletteLocals.localPalette.current
}
