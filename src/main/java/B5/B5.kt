// Coil 3 compose names under their R8 package B5.
package B5

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

object g_2 {
    /**
     * AsyncImage(model, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)
     * with its lowered arguments; a set bit in [default] (5 alpha, 6 colorFilter) leaves that one
     * to AsyncImage's default.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun h(
        model: Any?, contentDescription: String?, modifier: Modifier?, alignment: Alignment, contentScale: ContentScale,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, default: Int,
    ) = B0.runComposable(composer) {
        AsyncImage(
            model, contentDescription, modifier ?: Modifier, alignment = alignment, contentScale = contentScale,
            alpha = if (default and 0x20 == 0) alpha else DefaultAlpha,
            colorFilter = if (default and 0x40 == 0) colorFilter else null,
        )
    }
}

typealias h_2 = NoWhenBranchMatchedException
