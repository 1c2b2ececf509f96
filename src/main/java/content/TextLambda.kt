package content

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** A card's text (kind 7): [text] in the card's column. */
class TextLambda(private val text: String?, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = B0.runComposable(composer as Composer) {
        if (text != null) Text(text)
    }
}
