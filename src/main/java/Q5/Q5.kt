// Names under the R8 package Q5 (c_2 is a merged holder).
package Q5

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily

object c_2 {
    /** FontFamily(typeface) */
    @JvmStatic fun F(typeface: Typeface): FontFamily = FontFamily(typeface)
}
