/*
 * Supplies the theme values the personality cards draw with and the moving highlight behind the
 * selected card. AppTheme reads colors from the LocalAppColors composition local and typography
 * from MaterialTheme, so both getters work only inside composition; shapes are plain values.
 * SelectedPersonalityBackground makes four accent shades and wraps each in an Animatable
 * remembered per personality id. A LaunchedEffect keyed on that list hands them to AutoScrollLoop,
 * and a linear gradient is painted from their current values.
 */
package personality

import androidx.compose.animation.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.voice.PersonalityId
import theme.AppColors
import theme.LocalAppColors

typealias IconRes = iconsource.IconResource

/** The theme values the personality cards read. */
object AppTheme {
    val colors: AppColors @Composable get() = LocalAppColors.current
    val shapes = Shapes
    val typography: Typography @Composable get() = Typography

    object Shapes {
        val card = RoundedCornerShape(16.dp)
    }

    object Typography {
        val badge @Composable get() = MaterialTheme.typography.labelSmall
        val caption @Composable get() = MaterialTheme.typography.bodySmall
    }
}

val AppColors.cardBackground: Color get() = surface

/** The card's corner badge marks personalities that search the web. */
val PersonalityId.hasBadge: Boolean get() = searchEnabled

@Composable
fun AppIcon(icon: IconRes, contentDescription: String?, modifier: Modifier = Modifier, tint: Color) =
    androidx.compose.material3.Icon(painterResource(icon.resId), contentDescription, modifier, tint)

@Composable
fun SmallHorizontalSpacer() = Spacer(Modifier.width(4.dp))

/** The selected card's highlight: four accent shades that keep moving (AutoScrollLoop). */
@Composable
fun SelectedPersonalityBackground(personality: PersonalityId) {
    val accent = AppTheme.colors.accent
    // Alphas 0.05, 0.12, 0.2 and 0.3 of one accent: an opaque accent becomes four tints, from
    // nearly clear to 30% opaque.
    val shades = listOf(0.05f, 0.12f, 0.2f, 0.3f).map { accent.copy(alpha = it) }
    // Keyed on personality.id, so choosing another personality builds fresh Animatables and,
    // through the effect key, restarts the loop.
    val colors = remember(personality.id) { shades.map { Animatable(it) } }
    val speed = remember { mutableFloatStateOf(1f) }
    LaunchedEffect(colors) {
        with(AutoScrollLoop(colors[0], colors[1], colors[2], colors[3], shades, 300, speed)) { invoke() }
    }
    // Reading each value here ties the gradient to the Animatables' state, so it redraws as they
    // move.
    Spacer(Modifier.fillMaxSize().background(Brush.linearGradient(colors.map { it.value })))
}
