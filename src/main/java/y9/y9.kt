// compose-richtext's string style under its R8 package y9.
package y9

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import com.halilibo.richtext.ui.string.RichTextStringStyle

/** RichTextStringStyle: [i_2] its companion; invoked, RichTextStringStyle(linkStyle = ...)$default (the other styles keep their defaults). */
object s_2 {
    @JvmField val i_2 = RichTextStringStyle.Companion

    @Suppress("UNUSED_PARAMETER")
    operator fun invoke(codeStyle: Any?, linkStyle: SpanStyle, mask: Int): RichTextStringStyle =
        RichTextStringStyle(linkStyle = TextLinkStyles(linkStyle))
}
