package app.size

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import B1.A_2
import B1.t
import fonts.currentFonts
import scaling.ContentScaling
import textstyle.TextAlignment
import typography.StyledText

@Composable
fun ImageContent(
    scale: ComponentSize,
    errorIconResId: Long,
    contentScale: ContentScaling,
    alignment: TextAlignment,
    imageShape: PaddingValues
) {
    // imageShape is applied as padding around the centred text.
    Box(modifier = Modifier.padding(imageShape), contentAlignment = Alignment.Center) {
        // Font size follows the preset's contentColor, so Tiny and Minimal render alike. Letter
        // spacing stays 0.03 sp for every preset.
        StyledText(
            color = errorIconResId,
            fontSize = scale.contentColor(),
            fontWeight = A_2.t,
            fontFamily = currentFonts().fontFamily,
            letterSpacing = 0.03.sp,
            contentScale = contentScale,
            alignment = alignment
        )
    }

}
