/*
 * Fills a lazy list scope with one item per entry of items. Both branches pass the scope's s call
 * the same three things: the list size, a ListItemAccessor and a J0.g_2-wrapped ListItemContent.
 * They differ only in the kind passed down.
 */
package app.ui.chat

import Pb.E_2
import f0.s

/** Adds one lazy list item per entry of [items]; kind 0 shows X posts, other kinds web search results. */
class LazyColumnContent(
    val kind: Int,
    val items: List<*>,
) : ec.c_2 {
    override fun invoke(p1: Any?): Any? {
        val lazyScope = p1 as f0.r_2
        val list = items
        return when (kind) {
            0 -> {
                val size = list.size
                // The kind is flipped here. ListItemContent's kind 1 renders XPost, so kind 0
                // sends 1 and every other kind sends 0.
                val listItemAccessor = ListItemAccessor(1, list)
                val itemContent = J0.g_2(ListItemContent(1, list), true, -632812321)
                (lazyScope as f0.h_2).s(size, null, listItemAccessor, itemContent)
                E_2.a
            }
            else -> {
                val size = list.size
                val listItemAccessor = ListItemAccessor(0, list)
                val itemContent = J0.g_2(ListItemContent(0, list), true, -632812321)
                (lazyScope as f0.h_2).s(size, null, listItemAccessor, itemContent)
                E_2.a
            }
        }
    }
}
