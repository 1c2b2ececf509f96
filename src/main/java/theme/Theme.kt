/*
 * Wraps five material3 type-scale styles, read inside a composer, for lowered composables.
 */
package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

/** The text styles lowered composables read, from the material3 type scale. */
class TextStyles(val body: TextStyle, val caption: TextStyle, val label: TextStyle, val headline: TextStyle, val title: TextStyle) {
    /**
     * These getters return the body, caption and label styles unchanged.
     */
    val bodyStyle: TextStyle get() = body
    val captionStyle: TextStyle get() = caption
    val labelStyle: TextStyle get() = label
}

object Theme {
    /**
     * The argument order maps bodyMedium to body, bodySmall to caption and labelLarge to label.
     */
    @JvmStatic fun typography(composer: Composer): TextStyles = B0.runComposable(composer) {
        MaterialTheme.typography.run { TextStyles(bodyMedium, bodySmall, labelLarge, headlineSmall, titleMedium) }
    }
}
