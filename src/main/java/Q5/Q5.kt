// Names under the R8 package Q5 (c_2 is a merged holder).
package Q5

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily

object c_2 {
    /** A chat message row: its text, marked while it is the [selectedId] one. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun M(message: X9.j_2, viewModel: X9.M_2, selectedId: String?, modifier: androidx.compose.ui.Modifier?,
        composer: androidx.compose.runtime.Composer, changed: Int) = B0.runComposable(composer) {
        androidx.compose.material3.Text(message.text, modifier ?: androidx.compose.ui.Modifier,
            fontWeight = if (message.id == selectedId) androidx.compose.ui.text.font.FontWeight.Bold else null)
    }

    /** A composable modifier step of the feedback field; what it adds is not identified, so the modifier passes on unchanged. */
    @JvmStatic fun j0(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = modifier

    /** FontFamily(typeface) */
    @JvmStatic fun F(typeface: Typeface): FontFamily = FontFamily(typeface)
}
