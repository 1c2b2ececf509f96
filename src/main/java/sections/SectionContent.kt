package sections

import options.optionList

/**
 * A lowered (Composer, changed) section body; [kind] 2, the only one used, is the option list of
 * [items], a tapped one given to [content].
 */
class SectionContent(@JvmField val kind: Int, @JvmField val items: List<Any?>, @JvmField val content: (Any?) -> Unit) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        optionList(0, composer as androidx.compose.runtime.Composer, null, content, items)
        return Unit
    }
}
