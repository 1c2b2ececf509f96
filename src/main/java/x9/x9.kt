// compose-richtext's material3 RichText under its R8 holder x9.e_2.
package x9

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.halilibo.richtext.ui.RichTextScope
import com.halilibo.richtext.ui.RichTextStyle
import com.halilibo.richtext.ui.material3.RichText

/**
 * e_2.a draws material3 RichText through B0.runComposable: a null modifier becomes the empty
 * Modifier, style passes through as given, and B0.composableAs casts children to a RichTextScope
 * content lambda. changed and default are never read.
 */
object e_2 {
    /** RichText(modifier, style, children) */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun a(modifier: Modifier?, style: RichTextStyle?, children: Any, composer: Composer, changed: Int, default: Int) =
        B0.runComposable(composer) { RichText(modifier ?: Modifier, style, B0.composableAs<@Composable RichTextScope.() -> Unit>(children)) }
}
