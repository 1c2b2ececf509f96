// compose-richtext's scope and style under their R8 package w9.
package w9

import com.halilibo.richtext.ui.RichTextStyle
import com.halilibo.richtext.ui.string.RichTextStringStyle

typealias M_2 = com.halilibo.richtext.ui.RichTextScope

/** RichTextStyle: [i] its companion; invoked, RichTextStyle(...)$default, of which only the string style is given here. */
object N_2 {
    @JvmField val i = RichTextStyle.Companion

    @Suppress("UNUSED_PARAMETER")
    operator fun invoke(paragraphSpacing: Any?, headingStyle: Any?, listStyle: Any?, blockQuoteGutter: Any?, codeBlockStyle: Any?,
        stringStyle: RichTextStringStyle?, mask: Int): RichTextStyle = RichTextStyle(stringStyle = stringStyle)
}
