/*
 * The item's position p2 picks the entry from items. The flags in p4 are merged with checks on the
 * scope and index into dirty, which decides whether anything is composed at all. Selectable
 * entries get two EntryActionLambda actions, 0 for onStart and 1 for onEnd. Each one is kept in
 * the composer's slots and rebuilt only when its handler or the entry changes.
 */
package app.ui2

import B0.*
import cards.EntryCards

import kotlin.jvm.internal.Lambda

/**
 * Item content of a lazy list of entries: each entry is drawn according to its type, and a
 * selectable entry is marked as selected when its id equals [key].
 */
class LazyListItemLambda(
    @JvmField val items: List<*>,
    @JvmField val key: String?,
    @JvmField val onStart: (Any?) -> Any?,
    @JvmField val onEnd: (Any?) -> Any?,
    @JvmField val onDismiss: (Any?) -> Any?,
    @JvmField val onDone: () -> Any?,
) : Lambda<Any?>(4), (Any?, Any?, Any?, Any?) -> Any? {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val scope = p1 as androidx.compose.foundation.lazy.a_2
        val index = (p2 as Number).toInt()
        val composer = p3 as B0.m_2
        val changed = (p4 as Number).toInt()
        // When bits 6 of changed are clear, the scope is checked and 4 or 2 is added. Bits 0x30 do
        // the same for the index with 32 or 16.
        var dirty = if ((changed and 6) == 0) {
            (if ((composer as B0.s_2).g(scope)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((composer as B0.s_2).e(index)) 32 else 16)
        }
        // 0x93 is 147. dirty = 18 gives 18, so the item is composed, while dirty = 146 gives 146
        // and shouldCompose is false.
        val shouldCompose = (dirty and 0x93) != 146
        val impl = composer as B0.s_2
        if (impl.L(dirty and 1, shouldCompose)) {
            val entry = items[index] as ListEntry
            // Every U call here is closed by p(false) in reverse order. Both branches keep this
            // pairing, so any new branch must keep it too.
            impl.U(592040662)
            val isStatic = entry is StaticEntry
            val modifier = N0.o_2.m
            if (isStatic) {
                impl.U(592070917)
                EntryCards.StaticEntryCard(
                    entry as StaticEntry,
                    androidx.compose.foundation.lazy.b(scope, modifier),
                    impl,
                    0,
                )
                impl.p(false)
            } else {
                if (entry !is SelectableEntry) {
                    // items may contain only StaticEntry and SelectableEntry; any other type ends
                    // in the throw from T4.m_2.b.
                    throw T4.m_2.b(-812185907, impl, false)
                }
                impl.U(592306300)
                // A null key marks only an entry whose id is also null.
                val isSelectedCard = entry.item.id == key
                impl.U(-812171016)
                val startHandler = onStart
                // or is used rather than ||, so g and i both run on every pass, whatever the first
                // result.
                val startChanged = impl.g(startHandler) or impl.i(entry)
                var startLambda = impl.I()
                val empty = B0.l_2.a
                // The action is rebuilt when the handler or entry changed, or when the slot still
                // holds the empty marker B0.l_2.a, as on first composition. Otherwise the stored
                // lambda is reused.
                if (startChanged || startLambda === empty) {
                    startLambda = EntryActionLambda(startHandler, entry, 0)
                    impl.f0(startLambda)
                }
                val startAction = startLambda as () -> Any?
                impl.p(false)
                impl.U(-812168836)
                val endHandler = onEnd
                val endChanged = impl.g(endHandler) or impl.i(entry)
                var endLambda = impl.I()
                // Same caching as the start action, with its own group and marker check, and 1
                // selects the end behaviour.
                if (endChanged || endLambda === empty) {
                    endLambda = EntryActionLambda(endHandler, entry, 1)
                    impl.f0(endLambda)
                }
                val endAction = endLambda as () -> Any?
                impl.p(false)
                val itemModifier = androidx.compose.foundation.lazy.b(scope, modifier)
                EntryCards.SelectableEntryCard(
                    entry,
                    isSelectedCard,
                    startAction,
                    endAction,
                    onDismiss,
                    onDone,
                    itemModifier,
                    impl,
                    0,
                )
                impl.p(false)
            }
            impl.p(false)
        } else {
            // When the check fails, only O() is called and no card is emitted.
            impl.O()
        }
        return Unit
    }
}
