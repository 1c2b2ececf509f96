package content

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** A menu row's text content: the item's title. */
class MenuItemLambda(private val kind: Int, private val item: menu.MenuItem) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = B0.runComposable(composer as Composer) { Text(item.title) }
}
