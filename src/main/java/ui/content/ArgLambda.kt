/*
 * Holds up to three captured values plus a selector so one class can serve as many different
 * single-argument callbacks. invoke casts the captures to whatever types the chosen branch needs
 * and runs that branch. Kinds 0, 1 and 3 change a captured collection before passing it on. Kinds
 * 2 and 4 through 8 pass the captures and the argument to another function. The last branch
 * rewrites an image state. If a capture does not match the kind's expected type, the first cast
 * throws ClassCastException.
 */
package ui.content

import android.content.Context
import androidx.compose.runtime.DisposableEffectScope
import app.ui.chat.ListenerEntry
import app.ui.chat.ListenerHolder
import io.intercom.android.sdk.m5.conversation.ConversationViewModel
import io.intercom.android.sdk.m5.conversation.states.AttributeData
import io.intercom.android.sdk.m5.helpcenter.ui.HelpCenterCollectionDetailsScreenKt
import io.intercom.android.sdk.m5.home.data.SpaceItemType
import io.intercom.android.sdk.m5.home.ui.HomeContentScreenKt
import io.intercom.android.sdk.m5.navigation.ConversationDestinationKt
import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.survey.ui.questiontype.choice.MultipleChoiceQuestionKt
import io.intercom.android.sdk.views.compose.TextAttributeCollectorKt

// Single-argument function object; `kind` selects which body runs.
class ArgLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Only kind 2, kinds 4 through 8 and the fallback branch read p1; kinds 0, 1 and 3 ignore the
     * argument entirely.
     */
    override operator fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                // Diffs the stored keys against the new set. For example, with items {a, b} and
                // keys {b, c}, only a is passed to f, and then the holder keeps {b, c}.
                val holder = first as SelectionHolder
                val keys = second as HashSet<Any?>
                // Report every previous key that is missing from the new set.
                for (key in holder.items) {
                    if (!keys.contains(key)) {
                        (third as K0.h_2).f(key)
                    }
                }
                // The assignment comes after the loop so the loop still walks the old keys. The
                // holder keeps a reference to this same HashSet instance.
                holder.items = keys
                DisposeLambda(0)
            }

            1 -> {
                val holder = first as ListenerHolder
                val entry = second as ListenerEntry
                // The entry is registered in listeners before K0.g_2 receives the holder and
                // entry, so the returned value is built with the entry already present.
                holder.listeners.add(entry)
                K0.g_2(third as xc.y_2, holder, entry, 1)
            }

            2 -> {
                val container = p1 as i6.i
                // The second capture's factory runs only when the first capture returns null for
                // this container. Whichever value is chosen is passed to b6.i together with the
                // third capture.
                b6.i(
                    (first as b6.b_2).invoke(container) as b6.h_2?
                        ?: (second as () -> Any?).invoke() as b6.h_2,
                    third as (Any?, Any?) -> Any?,
                )
            }

            3 -> {
                val entry = second as e4.i
                val entries = first as L0.t_2
                // Same order as kind 1 with the arguments swapped: the entry is appended to
                // entries before both are passed to K0.g_2 with selector 3.
                entries.add(entry)
                K0.g_2(third as f4.o_2, entry, entries, 3)
            }

            4 -> {
                HelpCenterCollectionDetailsScreenKt.c(
                    first as B0.k0_2,
                    second as (Any?) -> Any?,
                    third as (Any?) -> Any?,
                    p1 as f0.r_2,
                )
            }

            5 -> {
                HomeContentScreenKt.g(
                    first as () -> Any?,
                    second as () -> Any?,
                    third as () -> Any?,
                    p1 as SpaceItemType,
                )
            }

            6 -> {
                ConversationDestinationKt.b(
                    first as androidx.lifecycle.A_2,
                    second as ConversationViewModel,
                    third as Context,
                    p1 as DisposableEffectScope,
                )
            }

            7 -> {
                MultipleChoiceQuestionKt.a(
                    first as Answer?,
                    second as (Any?) -> Any?,
                    third as String,
                    p1 as String,
                )
            }

            8 -> {
                TextAttributeCollectorKt.g(
                    first as AttributeData,
                    second as B0.k0_2,
                    third as B0.k0_2,
                    p1 as String,
                )
            }

            else -> {
                // Replace the painter of loading and error states when one was supplied.
                var state = p1 as q5.h_2
                // A q5.f_2 state takes the first capture. A q5.e_2 state takes the second capture
                // when result.c is F5.m_2 and the third otherwise, and keeps its original result
                // either way. Any other state, or a null painter, returns p1 unchanged.
                if (state is q5.f_2) {
                    val painter = first as Z0.c_2?
                    if (painter != null) {
                        state = q5.f_2(painter)
                    }
                } else if (state is q5.e_2) {
                    val result = state.b
                    if (result.c is F5.m_2) {
                        val painter = second as Z0.c_2?
                        if (painter != null) {
                            state = q5.e_2(painter, result)
                        }
                    } else {
                        val painter = third as Z0.c_2?
                        if (painter != null) {
                            state = q5.e_2(painter, result)
                        }
                    }
                }
                state
            }
        }
}
