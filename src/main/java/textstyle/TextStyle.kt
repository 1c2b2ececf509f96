// Compose TextStyle under the renamed package textstyle.
@file:Suppress("UNUSED_PARAMETER")

package textstyle

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

typealias TextStyle = androidx.compose.ui.text.TextStyle

/** A button's text content lambda, under the name its body takes it by. */
typealias TextAlignment = androidx.compose.runtime.internal.ComposableLambda

/** SpanStyle of a style (its internal spanStyle). */
val TextStyle.spanStyle: androidx.compose.ui.text.SpanStyle get() = toSpanStyle()

/** TextStyle(color, fontSize, ...)$default as lowered callers build it: bit 0 of mask defaults the colour, bit 1 the size. */
fun TextStyle(
    color: Long, fontSize: androidx.compose.ui.unit.TextUnit, a2: Any?, a3: Any?, a4: Any?, a5: Long, a6: Any?, a7: Int, a8: Int, a9: Long, mask: Int,
): TextStyle = TextStyle(
    color = if (mask and 1 == 0) x1.color(color) else androidx.compose.ui.graphics.Color.Unspecified,
    fontSize = if (mask and 2 == 0) fontSize else androidx.compose.ui.unit.TextUnit.Unspecified,
)

/**
 * TextStyle.copy$default as these lowered callers pass it: (style, color, fontSize, fontWeight,
 * fontFamily, letterSpacing, -, -, lineHeight, -, -, -, mask). A set mask bit keeps the style's own
 * value (bit 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing, 17 lineHeight).
 */
fun TextStyle.Companion.copy(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
    a6: Any?, a7: Int, lineHeight: Long, a9: Any?, a10: Any?, a11: Int, mask: Int,
): TextStyle {
    fun given(bit: Int) = mask and (1 shl bit) == 0
    return style.copy(
        color = if (given(0)) x1.color(color) else style.color,
        fontSize = if (given(1)) x1.textUnit(fontSize) else style.fontSize,
        fontWeight = if (given(2)) fontWeight else style.fontWeight,
        fontFamily = if (given(5)) fontFamily else style.fontFamily,
        letterSpacing = if (given(7)) x1.textUnit(letterSpacing) else style.letterSpacing,
        lineHeight = if (given(17)) x1.textUnit(lineHeight) else style.lineHeight,
    )
}
