package theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** Text sizes the size presets (app.size) read for their label. */
class TextSizes(
    val text: TextUnit = 14.sp,
    val textSecondary: TextUnit = 12.sp,
    val accent: TextUnit = 16.sp,
    val accentSecondary: TextUnit = 18.sp,
)

val LocalTextSizes = staticCompositionLocalOf { TextSizes() }
