/*
 * Forwards material3 Text calls from this package to material.Texts.text, which passes them on to
 * y0.G4_2.b.
 */
package material3

/**
 * Unlike material.Texts, text here is nullable but must not be null, because the !! throws
 * NullPointerException before any forwarding happens. Every other argument, including the composer
 * and change masks, passes through untouched and in the same order.
 */
object Texts {
    /** material3 Text (see material.Texts); the slots that call it are given a text. */
    @JvmStatic fun text(
        text: String?, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long,
        fontStyle: androidx.compose.ui.text.font.FontStyle?, fontWeight: androidx.compose.ui.text.font.FontWeight?,
        fontFamily: androidx.compose.ui.text.font.FontFamily?, letterSpacing: Long,
        textDecoration: androidx.compose.ui.text.style.TextDecoration?, textAlign: androidx.compose.ui.text.style.TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)?, style: androidx.compose.ui.text.TextStyle?,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, default: Int,
    ) = material.Texts.text(text!!, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default)
}
