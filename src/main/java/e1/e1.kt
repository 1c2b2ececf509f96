// Names under the R8 holder e1.c_2: Modifier.clip and border, WindowCompat, and the source rows of the
// sources panel (web results and X posts).
package e1

import android.view.Window
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.border
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import grok_api.WebSearchResult
import grok_api.XPost

object c_2 {
    /** Highlights' CodeAnalyzer.analyze(code, language), through its public Highlights. */
    @JvmStatic fun r(code: String?, language: dev.snipme.highlights.model.SyntaxLanguage): dev.snipme.highlights.model.CodeStructure =
        dev.snipme.highlights.Highlights.Builder().code(code.orEmpty()).language(language).build().getCodeStructure()

    /** Modifier.clip(shape) */
    @JvmStatic fun w(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

    /** Modifier.border(width, color, shape) */
    @JvmStatic fun s(modifier: Modifier, width: Number, color: androidx.compose.ui.graphics.Color, shape: Shape): Modifier =
        modifier.border(width.toFloat().dp, color, shape)

    /** WindowCompat.setDecorFitsSystemWindows */
    @JvmStatic fun I(window: Window, decorFitsSystemWindows: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)

    /** Row of one web search result. The schema's WebSearchResult carries no fields yet, so it draws nothing. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun g(result: WebSearchResult, modifier: Modifier?, composer: Composer, changed: Int) {}

    /** Row of one X post: its author's handle. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun i(post: XPost, modifier: Modifier?, composer: Composer, changed: Int) =
        B0.runComposable(composer) { Text("@" + post.username, modifier ?: Modifier) }
}
