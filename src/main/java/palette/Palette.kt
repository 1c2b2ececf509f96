package palette

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal

/** The app colours under the name the paywall and the text slots read them by. */
typealias Palette = theme.AppColors

object LocalPalette {
    val current: Palette
        @Composable get() = theme.LocalAppColors.current
}

object PaletteLocals {
    @Suppress("UNCHECKED_CAST")
    @JvmField val localPalette = theme.LocalAppColors as ProvidableCompositionLocal<Any?>
}
