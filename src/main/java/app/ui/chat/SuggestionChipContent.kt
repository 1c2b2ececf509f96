/*
 * Composes one item of a lazy list or grid for an index, with variant choosing the item type.
 * Variant 0 reads a FollowUpSuggestion and shows a followUpChip, variant 1 reads a ChipOption and
 * shows an optionChip with a subtitle, and any other value reads a CardItem and shows an itemCard.
 * Each branch builds dirty flags from changed and the composer, then calls O() when skipping.
 * Otherwise it caches a ClickCallback binding onSelect to the item and rebuilds it only when the
 * callback or item differ or nothing is stored. An element of the wrong type at the index makes
 * the cast throw.
 */
package app.ui.chat

import B0.*
import ai.x.grok.R
import cards.itemCard
import chips.followUpChip
import grok_api.FollowUpSuggestion
import kotlin.jvm.internal.Lambda
import models.CardItem
import models.ChipOption
import options.optionChip

class SuggestionChipContent(@JvmField val items: List<Any?>, @JvmField val variant: Int, @JvmField val onSelect: (Any?) -> Unit) :
    Lambda<Unit>(4), (Any?, Any?, Any?, Any?) -> Unit {
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?) {
        when (variant) {
            0 -> {
                val itemScope = scopeArg as androidx.compose.foundation.lazy.a_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as B0.m_2
                val changed = (changedArg as Number).toInt()
                // Record whether the item scope and the index changed since the last composition
                var dirty = if ((changed and 6) == 0) {
                    (if ((composer as B0.s_2).g(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                // When the caller left bits 4-5 (0x30) empty, the index contributes 32 if e(index)
                // is true, else 16.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as B0.s_2).e(index)) 32 else 16)
                }
                val composerImpl = composer as B0.s_2
                // Compares bits 0, 1, 4 and 7 against 146. Example: scope flag 2, index flag 16
                // and bit 7 give 146, so the second argument is false and L may skip. With an
                // index flag of 32 the masked value is 130, and the item composes.
                if (composerImpl.L(dirty and 1, (dirty and 0x93) != 146)) {
                    val suggestion = items[index] as FollowUpSuggestion
                    // Opens the outer group that the p(false) after followUpChip closes; the inner
                    // U below pairs with the first p(false).
                    composerImpl.U(-677797490)
                    val label = suggestion.label
                    composerImpl.U(255233430)
                    val callback = onSelect
                    // The non-short-circuit or evaluates both g(callback) and i(suggestion) in
                    // every composition.
                    val invalid = composerImpl.g(callback) or composerImpl.i(suggestion)
                    var chipShape = composerImpl.I()
                    // Also builds the callback when I() returns B0.l_2.a, as on first composition.
                    if (invalid || chipShape === B0.l_2.a) {
                        chipShape = ClickCallback(
                            0,
                            callback,
                            suggestion
                        )
                        // Storing the ClickCallback with f0 lets later compositions reuse the same
                        // instance while callback and suggestion stay equal.
                        composerImpl.f0(chipShape)
                    }
                    composerImpl.p(false)
                    followUpChip(
                        0,
                        composerImpl,
                        null,
                        chipShape as () -> Unit,
                        label
                    )
                    composerImpl.p(false)
                } else {
                    composerImpl.O()
                }
            }
            1 -> {
                val itemScope = scopeArg as g0.k
                val index = (indexArg as Number).toInt()
                val composer = composerArg as B0.m_2
                val changed = (changedArg as Number).toInt()
                // Record whether the item scope and the index changed since the last composition
                var dirty = if ((changed and 6) == 0) {
                    (if ((composer as B0.s_2).g(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as B0.s_2).e(index)) 32 else 16)
                }
                val composerImpl = composer as B0.s_2
                if (composerImpl.L(dirty and 1, (dirty and 0x93) != 146)) {
                    val option = items[index] as ChipOption
                    composerImpl.U(2023879849)
                    // chipShape holds the option's title text, passed as the first optionChip
                    // argument.
                    val chipShape = option.title
                    val optionId = option.id
                    // Example: id "Grok" yields the option_grok_subtitle string, and an unlisted
                    // id falls back to description. Each case wraps its work in a group with its
                    // own key.
                    val chipColor = when (optionId) {
                        "Ara" -> {
                            composerImpl.U(-627446697)
                            val text = be.h_2.C(
                                composerImpl,
                                R.string.option_ara_subtitle
                            )
                            composerImpl.p(false)
                            text
                        }
                        "Grok" -> {
                            composerImpl.U(-627443881)
                            val text = be.h_2.C(
                                composerImpl,
                                R.string.option_grok_subtitle
                            )
                            composerImpl.p(false)
                            text
                        }
                        else -> {
                            composerImpl.U(-627440890)
                            composerImpl.p(false)
                            option.description
                        }
                    }
                    composerImpl.U(-627438031)
                    val callback = onSelect
                    // Unlike branch 0, the item is checked with g here; both checks run because of
                    // the non-short-circuit or.
                    val invalid = composerImpl.g(callback) or composerImpl.g(option)
                    var chipShape2 = composerImpl.I()
                    if (invalid || chipShape2 === B0.l_2.a) {
                        // The tag 3 ClickCallback binds the callback to this option and is cached
                        // with f0 like the others.
                        chipShape2 = ClickCallback(
                            3,
                            callback,
                            option
                        )
                        composerImpl.f0(chipShape2)
                    }
                    composerImpl.p(false)
                    optionChip(
                        chipShape,
                        chipColor,
                        option.image,
                        null,
                        chipShape2 as () -> Unit,
                        composerImpl,
                        0
                    )
                    composerImpl.p(false)
                } else {
                    composerImpl.O()
                }
            }
            else -> {
                val itemScope = scopeArg as androidx.compose.foundation.lazy.a_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as B0.m_2
                val changed = (changedArg as Number).toInt()
                // Record whether the item scope and the index changed since the last composition
                var dirty = if ((changed and 6) == 0) {
                    (if ((composer as B0.s_2).g(itemScope)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as B0.s_2).e(index)) 32 else 16)
                }
                val composerImpl = composer as B0.s_2
                if (composerImpl.L(dirty and 1, (dirty and 0x93) != 146)) {
                    // A non-CardItem element at this index makes the cast throw.
                    val item = items[index] as CardItem
                    // Two groups are opened; the first p(false) closes the inner one after
                    // caching, and the last one closes this one after itemCard.
                    composerImpl.U(-1652561521)
                    composerImpl.U(223788879)
                    val callback = onSelect
                    val invalid = composerImpl.g(callback) or composerImpl.g(item)
                    var chipShape3 = composerImpl.I()
                    if (invalid || chipShape3 === B0.l_2.a) {
                        // The tag 4 ClickCallback binds onSelect to the card item, so a tap passes
                        // this item along.
                        chipShape3 = ClickCallback(
                            4,
                            callback,
                            item
                        )
                        composerImpl.f0(chipShape3)
                    }
                    composerImpl.p(false)
                    itemCard(
                        item,
                        chipShape3 as () -> Unit,
                        null,
                        composerImpl,
                        0
                    )
                    composerImpl.p(false)
                } else {
                    // Reached when L reports that the item can be skipped, so the previous output
                    // is kept.
                    composerImpl.O()
                }
            }
        }
    }
}
