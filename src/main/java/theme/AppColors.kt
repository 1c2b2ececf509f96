package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The app's colour set for one theme mode (built by app.ui.util.createThemeColors), provided to
 * the UI through [LocalAppColors].
 */
class AppColors(
    val accent: Color,
    val content: Color,
    val textSecondary: Color,
    val selection: Color,
    val onAccent: Color,
    val brand: Color,
    val border: Color,
    val background: Color,
    val surface: Color,
    val highlight: Color,
    val icon: Color,
    val indicator: Color,
    val outline: Color,
    /** The look the set is for. */
    val mode: ThemeMode = ThemeMode.STANDARD,
) : S9.GrokColors {
    /**
     * The lowered form createThemeColors calls: each colour packed (Long) or a Color, then the
     * theme mode and the defaults mask of the original constructor, whose defaults are unknown, so
     * the given values are used.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        accent: Any, content: Any, textSecondary: Any, selection: Any, onAccent: Any, brand: Any, border: Any,
        background: Any, surface: Any, highlight: Any, icon: Any, indicator: Any, outline: Any, mode: ThemeMode, mask: Int,
    ) : this(c(accent), c(content), c(textSecondary), c(selection), c(onAccent), c(brand), c(border), c(background),
        c(surface), c(highlight), c(icon), c(indicator), c(outline), mode)

    fun accent(): Color = accent
    fun foreground(): Color = content
    // Packed, as the lowered composables read them.
    fun content(): Long = content.value.toLong()
    fun highlight(): Long = highlight.value.toLong()
    fun outline(): Long = outline.value.toLong()

    // The same colours under the names the input bar reads.
    val foreground: Color get() = content
    val foregroundVariant: Color get() = textSecondary
    val backgroundVariant: Color get() = surface

    /** The paywall gradient's second stop. */
    val accentVariant: Color get() = brand

    /** Secondary text, packed. */
    fun secondaryText(): Long = textSecondary.value.toLong()
    val secondaryTextColor: Long get() = secondaryText()

    // Packed colours under the names the button styles read.
    override fun primary(): Long = content.value.toLong()
    override fun secondary(): Long = textSecondary.value.toLong()
    override fun subtle(): Long = highlight.value.toLong()
    override fun selected(): Long = onAccent.value.toLong()
    override fun onSelected(): Long = background.value.toLong()
    override fun disabled(): Long = border.value.toLong()

    /** Also the palette's ramps (palette.Palette.rampNShadeK). */
    companion object : palette.PaletteRamps {
        @JvmField val LocalAppColors = theme.LocalAppColors

        /** The shade for the current look (ThemeColors.resolve = md.FlowUtils.pickColor). */
        @JvmStatic fun resolve(light: Long, dim: Long, lightsOut: Long, composer: Composer): Long =
            md.FlowUtils.pickColor(light, dim, lightsOut, composer)

        private fun c(color: Any): Color = color as? Color ?: x1.color(color as Long)

        /** Provides [scheme] as the current app colours to [content] (lowered form: composer, changed). */
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun ProvideAppColors(scheme: AppColors, content: Any, composer: Composer, changed: Int) =
            B0.runComposable(composer) {
                CompositionLocalProvider(theme.LocalAppColors provides scheme, content = content as @Composable () -> Unit)
            }
    }
}

typealias AppColorScheme = AppColors

/** The standard (light) set, used until a theme provides its own. */
val LocalAppColors = staticCompositionLocalOf {
    AppColors(
        accent = Color(0xFF1B95E0), content = Color(0xFF0F1419), textSecondary = Color(0xFF536471),
        selection = Color(0xFFD6DAE3), onAccent = Color.White, brand = Color(0xFF1B95E0),
        border = Color(0xFFCFD9DE), background = Color.White, surface = Color(0xFFF7F9F9),
        highlight = Color(0xFFEFF3F4), icon = Color(0xFF0F1419), indicator = Color(0xFF1B95E0),
        outline = Color(0xFFCFD9DE),
    )
}
