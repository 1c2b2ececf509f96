// App theme names under the package appui.
package appui

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp

/** The theme choice; one thing with theme.ThemeMode. */
typealias ThemeVariant = theme.ThemeMode

/** The colour scheme the DIM set reads; material3's ColorScheme (material.SchemeColors). */
typealias SchemeColorsVariant = androidx.compose.material3.ColorScheme

/** The fixed colours of the theme sets (createThemeColors), packed. */
object Palette {
    @JvmField val darkest = graphics.Colors.color(0xFF0F1419)
    @JvmField val mutedText = graphics.Colors.color(0xFF536471)
    @JvmField val lightest = graphics.Colors.color(0xFFFFFFFF)
    @JvmField val brand = graphics.Colors.color(0xFF1B95E0)
    @JvmField val separator = graphics.Colors.color(0xFFCFD9DE)
    @JvmField val accentSoft = graphics.Colors.color(0xFF8ECDF8)
    @JvmField val accentStrong = graphics.Colors.color(0xFF1D9BF0)
}

/** The dock an overlay section belongs to (DockerSection provides it to its content). */
object DockerLocal {
    @JvmField val local = androidx.compose.runtime.staticCompositionLocalOf<docker.Docker?> { null }
}

/**
 * The OTP field's decoration: a row of [count] character boxes over [text] (CharacterText); the
 * field's own (transparent) text is not drawn.
 */
class OtpDecoration(private val count: Int, private val text: String) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(innerTextField: Any?, composer: Any?, changed: Any?): Any? = B0.runComposable(composer as androidx.compose.runtime.Composer) {
        androidx.compose.foundation.layout.Row(horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)) {
            repeat(count) { app.ui.util.CharacterText(text, it, currentComposer, 0) }
        }
    }
}
