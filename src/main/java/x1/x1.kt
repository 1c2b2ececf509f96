// Compose text style names under their R8 package x1.
package x1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

typealias P_2 = TextStyle
typealias F_2 = SpanStyle
typealias g_2 = AnnotatedString

/** A TextUnit from its packed Long (type in the high 32 bits: 1 sp, 2 em; 0 unspecified). */
fun textUnit(packed: Long): TextUnit {
    val v = java.lang.Float.intBitsToFloat(packed.toInt())
    return when (packed ushr 32) {
        1L -> v.sp
        2L -> v.em
        else -> TextUnit.Unspecified
    }
}

/** A Color from its packed Long; 0 (a defaulted argument) is Unspecified. */
fun color(packed: Long): Color = if (packed == 0L) Color.Unspecified else Color(packed.toULong())

/**
 * TextStyle.copy$default as the lowered callers pass it (the color packed or a Color): (style, color, fontSize, fontWeight,
 * fontStyle, letterSpacing, fontFamily, textAlign, lineHeight, -, -, lineBreak, mask). A set mask
 * bit keeps the style's own value (bit 0 color, 1 fontSize, 2 fontWeight, 5 fontFamily, 7 letterSpacing,
 * 15 textAlign, 17 lineHeight, 21 lineBreak).
 */
@Suppress("UNUSED_PARAMETER")
fun TextStyle.Companion.b(
    style: TextStyle, color: Any?, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, letterSpacing: Long,
    fontFamily: Any?, textAlign: Int, lineHeight: Long, a: Any?, b: Any?, lineBreak: Int, mask: Int,
): TextStyle {
    fun given(bit: Int) = mask and (1 shl bit) == 0
    return style.copy(
        color = if (!given(0)) style.color else if (color is Color) color else color(color as Long),
        fontSize = if (given(1)) textUnit(fontSize) else style.fontSize,
        fontWeight = if (given(2)) fontWeight else style.fontWeight,
        // Bit 5 is fontFamily; callers pass the family in whichever of the two slots it came in.
        fontFamily = if (given(5)) (fontStyle as? androidx.compose.ui.text.font.FontFamily ?: fontFamily as? androidx.compose.ui.text.font.FontFamily) else style.fontFamily,
        letterSpacing = if (given(7)) textUnit(letterSpacing) else style.letterSpacing,
        textAlign = if (given(15)) I1.k(textAlign) else style.textAlign,
        lineHeight = if (given(17)) textUnit(lineHeight) else style.lineHeight,
        lineBreak = if (given(21) && lineBreak == 0x020203) LineBreak.Heading else style.lineBreak,
    )
}

/**
 * SpanStyle(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
 * letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration,
 * shadow)$default as lowered callers pass it; defaulted arguments arrive as 0 or null.
 */
@Suppress("UNUSED_PARAMETER")
fun F_2(
    color: Any?, fontSize: Long, fontWeight: FontWeight?, fontStyle: androidx.compose.ui.text.font.FontStyle?,
    fontSynthesis: androidx.compose.ui.text.font.FontSynthesis?, fontFamily: androidx.compose.ui.text.font.FontFamily?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: androidx.compose.ui.text.style.BaselineShift?,
    textGeometricTransform: androidx.compose.ui.text.style.TextGeometricTransform?, localeList: androidx.compose.ui.text.intl.LocaleList?,
    background: Long, textDecoration: androidx.compose.ui.text.style.TextDecoration?, shadow: androidx.compose.ui.graphics.Shadow?,
    mask: Int,
): SpanStyle = SpanStyle(
    if (color is Color) color else color(color as Long), textUnit(fontSize), fontWeight, fontStyle, fontSynthesis, fontFamily,
    fontFeatureSettings, textUnit(letterSpacing), baselineShift, textGeometricTransform, localeList, color(background),
    textDecoration, shadow,
)

/** AnnotatedString.Builder's open range: [end] Int.MIN_VALUE (defaulted) is closed by [a] at the text's end. */
class c_2(@JvmField val item: Any?, @JvmField val start: Int, @JvmField val end: Int, tag: String?, mask: Int) {
    private val tag: String = if (mask and 8 != 0 || tag == null) "" else tag

    /** toRange(defaultEnd) */
    fun a(defaultEnd: Int): AnnotatedString.Range<Any?> =
        AnnotatedString.Range(item, start, if (end == Int.MIN_VALUE) defaultEnd else end, tag)
}

/** AnnotatedString(text, spanStyles) from the closed ranges. */
@Suppress("UNCHECKED_CAST")
fun g_2(text: String, spanStyles: List<*>): AnnotatedString =
    AnnotatedString(text, spanStyles as List<AnnotatedString.Range<SpanStyle>>)
