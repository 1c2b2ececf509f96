// A lowered rich-text body under its R8 package Ma.
package Ma

import androidx.compose.runtime.Composer
import com.halilibo.richtext.commonmark.Markdown
import com.halilibo.richtext.ui.RichTextScope

/** A RichTextScope body picked by [kind]; kind 6 draws [text] as Markdown. */
class f_2(@JvmField val text: String, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Any {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        B0.runComposable(composer as Composer) { (scope as RichTextScope).Markdown(text) }
        return Unit
    }
}
