// A rich-text content lambda under its R8 package Ma.
package Ma

import androidx.compose.runtime.Composer
import com.halilibo.richtext.commonmark.Markdown
import com.halilibo.richtext.ui.RichTextScope

/** RichText children (scope, composer, changed); kind 1 renders [text] as Markdown. */
class f_2(@JvmField val text: String, @JvmField val kind: Int) : Function3<RichTextScope, Composer, Int, Unit> {
    override fun invoke(scope: RichTextScope, composer: Composer, changed: Int) =
        B0.runComposable(composer) { with(scope) { Markdown(text) } }
}
