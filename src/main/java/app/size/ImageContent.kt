/*
 * Draws one styled text centered inside padding, taking its size from the preset's contentColor
 * and its family from currentFonts; a class of the same name wraps that call as a (Composer, Int)
 * -> Unit.
 */
package app.size

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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
    Box(modifier = Modifier.padding(imageShape), contentAlignment = Alignment.Center) {
        // Letter spacing is fixed at 0.03 sp for every preset while font size follows the preset,
        // for example LocalTextSizes.current.text for MediumSize.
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

/** ColorCallback's content: [ImageContent] of the button's label [content] in [color], inside [padding]. */
class ImageContent(
    private val padding: PaddingValues, private val config: ComponentSize, private val color: Long,
    private val style: ContentScaling?, private val content: TextAlignment,
) : (Composer, Int) -> Unit {
    /**
     * Maps the stored fields onto the composable's parameters in its order, config first and
     * padding last, and turns a null style into ContentScaling.None.
     */
    override fun invoke(composer: Composer, changed: Int) = B0.runComposable(composer) { ImageContent(config, color, style ?: ContentScaling.None, content, padding) }
}
