package palette

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The paywall's colours, read from the current app colours (brand is the gradient's second stop). */
class Palette(val accent: Color, val accentVariant: Color, val surface: Color)

object LocalPalette {
    val current: Palette
        @Composable get() = theme.LocalAppColors.current.let { Palette(it.accent, it.brand, it.surface) }
}
