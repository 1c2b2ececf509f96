// The root theme under its R8 holder M4.f_2.
package M4

import ai.x.grok.main.GrokTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import theme.ThemeMode

object f_2 {
    /** GrokTheme(mode, content) */
    @JvmStatic fun f(mode: ThemeMode, content: Any, composer: Composer, changed: Int) =
        B0.runComposable(composer) { GrokTheme(mode, B0.composableAs<@Composable () -> Unit>(content)) }
}
