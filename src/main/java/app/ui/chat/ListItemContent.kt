/*
 * Renders the list item at a given index. It fills in change bits for the scope and index
 * arguments, then decides whether to compose. It then either emits a WebSearchResult or XPost view
 * in a numbered group, or calls O() instead.
 */
package app.ui.chat

import B0.L
import B0.O
import B0.U
import B0.e
import B0.g
import B0.p
import Pb.E_2
import grok_api.WebSearchResult
import grok_api.XPost

/** Composes one lazy list item: kind 0 renders a [WebSearchResult], other kinds an [XPost]. */
class ListItemContent(
    val kind: Int,
    val items: List<*>,
) : kotlin.jvm.internal.Lambda<Any?>(4), ec.g_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val aVar = p1 as androidx.compose.foundation.lazy.a_2
        val i = (p2 as Number).toInt()
        val mVar = p3 as B0.m_2
        val changedBits = (p4 as Number).toInt()
        var itemChangedBits = changedBits
        // When the caller left the scope's bits (mask 6) unset, 0x4 or 0x2 is added from the
        // composer's g result on it. The index gets the same treatment under 0x30, with 0x20 or
        // 0x10.
        if ((changedBits and 6) == 0) {
            itemChangedBits = itemChangedBits or if ((mVar as B0.s_2).g(aVar)) 0x4 else 0x2
        }
        if ((changedBits and 0x30) == 0) {
            itemChangedBits = itemChangedBits or if ((mVar as B0.s_2).e(i)) 0x20 else 0x10
        }
        // Example: scope 0x2, index 0x10 and caller bit 0x80 mask to 0x92, so shouldCompose is
        // false. A scope value of 0x4 instead makes it true.
        val shouldCompose = (itemChangedBits and 0x93) != 0x92
        val composer = mVar as B0.s_2
        if (composer.L(itemChangedBits and 1, shouldCompose)) {
            val item = items[i]
            if (kind == 0) {
                composer.U(-783065645)
                e1.c_2.g(item as WebSearchResult, null, composer, 0)
                composer.p(false)
            } else {
                composer.U(-12830972)
                e1.c_2.i(item as XPost, null, composer, 0)
                composer.p(false)
            }
        } else {
            composer.O()
        }
        return E_2.a
    }
}
