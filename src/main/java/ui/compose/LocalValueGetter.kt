package ui.compose

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

// Composable getters that read the current text style and content color
internal object LocalValueGetter {
    /**
     * Each lambda reads the value provided nearest to where it is invoked.
     */
    @JvmField
    val LOCAL_PROVIDER_INSTANCE: @Composable () -> TextStyle = { LocalTextStyle.current }

    @JvmField
    val COLOR_INSTANCE: @Composable () -> Color = { LocalContentColor.current }
}
