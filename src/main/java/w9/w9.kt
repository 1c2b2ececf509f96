// compose-richtext style names under their R8 package w9.
package w9

import com.halilibo.richtext.ui.RichTextScope
import com.halilibo.richtext.ui.RichTextStyle
import com.halilibo.richtext.ui.string.RichTextStringStyle

typealias M_2 = RichTextScope

/** RichTextStyle(stringStyle = ...)$default: the other slots keep the library's defaults. */
@Suppress("UNUSED_PARAMETER")
fun N_2(a: Any?, b: Any?, c: Any?, d: Any?, e: Any?, stringStyle: RichTextStringStyle, mask: Int): RichTextStyle =
    RichTextStyle(stringStyle = stringStyle)
