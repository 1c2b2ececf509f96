package labelui

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object Labels {
    /** A small label: a surface in the label's colours and shape around a row of [content]. */
    @JvmStatic fun label(modifier: Modifier?, colors: label.LabelColors, shape: Shape, content: Any, composer: Composer, changed: Int, defaults: Int) =
        B0.runComposable(composer) {
            Surface(modifier ?: Modifier, shape = shape, color = colors.containerColor, border = colors.border) {
                Row { B0.composableAs<@androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit>(content)(this) }
            }
        }
}
