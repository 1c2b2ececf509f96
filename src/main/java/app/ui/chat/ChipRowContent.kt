/*
 * Registers one item slot per element of items on a list scope that arrives as an untyped
 * argument, with variant choosing both the scope type and the per-item content. Variants 0, 2 and
 * any other value hand each index to SuggestionChipContent variants 0, 1 and 2 respectively, while
 * variant 1 uses KeyedRowItemContent together with per-index keys.
 */
package app.ui.chat

import g0.a
import g0.d
import f0.s
import keys.ItemKeyProvider
import rows.KeyedRowItemContent

class ChipRowContent(@JvmField val items: List<Any?>, @JvmField val variant: Int, @JvmField val content: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(scopeArg: Any?) {
        when (variant) {
            0 -> {
                val scope = scopeArg as f0.r_2
                (scope as f0.h_2).s(
                    items.size,
                    null,
                    ListItemAccessor(2, items),
                    J0.g_2(SuggestionChipContent(items, 0, content), true, -632812321)
                )
            }
            1 -> {
                val scope = scopeArg as f0.r_2
                val size = items.size
                val keyProvider = ItemKeyProvider(18)
                // Each key is derived from the index and the element at that index, so an index
                // outside items throws.
                val key = { index: Int -> keyProvider(index, items[index]) }
                val contentType = ListItemAccessor(6, items)
                val itemContent = KeyedRowItemContent(items, items, content)
                (scope as f0.h_2).s(size, key, contentType, J0.g_2(itemContent, true, -1091073711))
            }
            2 -> {
                val scope = scopeArg as g0.i
                // This scope takes the count plus a single g0.g_2 bundle; the leading null sits
                // where variants 0 and 3+ pass null for the key.
                scope.d.a(
                    items.size,
                    g0.g_2(
                        null,
                        g0.h_2.n,
                        ListItemAccessor(7, items),
                        J0.g_2(SuggestionChipContent(items, 1, content), true, 699646206)
                    )
                )
            }
            else -> {
                val scope = scopeArg as f0.r_2
                (scope as f0.h_2).s(
                    items.size,
                    null,
                    ListItemAccessor(8, items),
                    J0.g_2(SuggestionChipContent(items, 2, content), true, -632812321)
                )
            }
        }
    }
}
