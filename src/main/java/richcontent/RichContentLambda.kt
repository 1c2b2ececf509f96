package richcontent

import androidx.compose.runtime.Composer
import com.halilibo.richtext.ui.string.RichTextString
import com.halilibo.richtext.ui.string.Text

/** A rich-text paragraph of [text] in [scope] (kinds 0 and 1 draw the same; the caller sets the alignment). */
class RichContentLambda(private val scope: richtext.RichTextScope, private val text: String?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = B0.runComposable(composer as Composer) {
        scope.Text(RichTextString.Builder().apply { append(text.orEmpty()) }.toRichTextString())
    }
}
