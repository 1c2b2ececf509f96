package ai.x.grok.main

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.grok.Component
import app.grok.ComponentContent
import theme.ThemeMode

/** The root of the activity's content: its callbacks are read by the screens below. */
@Composable
fun CallbackProvider(content: @Composable () -> Unit) {
    content()
}

/**
 * The app's theme for [mode] (M4.f_2.f, which the root theme lambda calls): STANDARD is light, DIM dark, LIGHTS_OUT dark on black;
 * the app colours of the mode (createThemeColors) are provided through the colour provider, kind 0 of theme.ComposeContentLambda.
 */
@Composable
fun GrokTheme(mode: ThemeMode, content: @Composable () -> Unit) {
    val colors = when (mode) {
        ThemeMode.STANDARD -> lightColorScheme()
        ThemeMode.DIM -> darkColorScheme()
        ThemeMode.LIGHTS_OUT -> darkColorScheme(background = Color.Black, surface = Color.Black)
    }
    MaterialTheme(colorScheme = colors) {
        B0.composableAs<@Composable () -> Unit>(theme.ComposeContentLambda(0, app.ui.util.createThemeColors(mode, null), content))()
    }
}

/** The app: the root component, on the theme's background in its content colour. */
@Composable
fun GrokApp(stateHolder: Component) {
    Surface(Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
        ComponentContent(stateHolder, Modifier.fillMaxSize())
    }
}
