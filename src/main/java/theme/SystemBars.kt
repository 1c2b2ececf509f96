package theme

import ai.x.grok.main.GrokActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.core.view.WindowCompat
import kotlinx.coroutines.flow.map

/**
 * The root theme as ComposeContentLambda kind 7 applies it (that lowered file is not in the build):
 * the mode follows the theme store, so a choice shows at once; the window draws behind the system
 * bars, whose icons are light-on-dark while lights out (or dim with a dark system) is shown.
 */
@Composable
fun appliedThemeMode(activity: GrokActivity, manager: ThemeManager, darkTheme: Boolean): ThemeMode {
    // Keyed on the store only, as kind 7 keys its flow.
    val modes = remember(manager) { manager.modes.map { GrokActivity.initialThemeMode(activity, it, darkTheme) } }
    val mode = modes.collectAsState(GrokActivity.initialThemeMode(activity, manager.mode, darkTheme)).value
    val window = activity.window
    WindowCompat.setDecorFitsSystemWindows(window, false)
    val lightsOut = mode == ThemeMode.LIGHTS_OUT || mode == ThemeMode.DIM && darkTheme
    WindowCompat.getInsetsController(window, window.decorView).run {
        isAppearanceLightStatusBars = !lightsOut
        isAppearanceLightNavigationBars = !lightsOut
    }
    return mode
}
