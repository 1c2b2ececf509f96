// compose-richtext string style under its R8 package y9.
package y9

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import com.halilibo.richtext.ui.string.RichTextStringStyle

/** RichTextStringStyle(linkStyle = ...)$default; this library version takes the link style as TextLinkStyles. */
@Suppress("UNUSED_PARAMETER")
fun s_2(first: SpanStyle?, linkStyle: SpanStyle, mask: Int): RichTextStringStyle =
    RichTextStringStyle(linkStyle = TextLinkStyles(linkStyle))
