/*
 * Composes the body of an option sheet, with variant choosing the form. Variant 0 wraps a
 * SectionContent built from 2, items and content in a keyed J0.h_2.e lambda and hands it to Y_2.a.
 * Any other variant emits a layout node whose measure policy comes from D_2.a. Its children are a
 * full-width title from option_sheet_title, a header spacer, the option list for items and
 * content, and a footer spacer.
 */
package app.ui.chat

import B0.*
import J0.e
import ai.x.grok.R
import d0.D_2
import options.optionList
import r0.Y_2
import sections.SectionContent
import spacing.footerSpacer
import spacing.headerSpacer
import x1.P_2
import y0.G4_2

class SheetBodyContent(@JvmField val items: List<Any?>, @JvmField val variant: Int, @JvmField val content: (Any?) -> Unit) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?) {
        when (variant) {
            0 -> {
                val composer = composerArg as B0.m_2
                Y_2.a(J0.h_2.e(1849173792, composer, SectionContent(2, items, content)), composer, 6)
            }
            else -> {
                val composer = composerArg as B0.m_2
                val changed = (changedArg as Number).toInt()
                // Skips only when bit 0 of changed is clear, bit 4 is set, and y() returns true;
                // in that case O() is called and nothing is emitted.
                if ((changed and 0x11) == 16 && (composer as B0.s_2).y()) {
                    (composer as B0.s_2).O()
                } else {
                    val modifier = N0.o_2.m
                    val measurePolicy = D_2.a(d0.p_2.c, N0.c_2.y, composer, 0)
                    val composerImpl = composer as B0.s_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = N0.a_2.d(composer, modifier)
                    val constructor = m1.j_2.b
                    // Emit the column layout node and set its policy, locals and modifier
                    composerImpl.Y()
                    // When the O flag is set, a new node is created from m1.j_2.b; otherwise i0()
                    // is called. The setters below run in both cases.
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.i0()
                    }
                    B0.b_2.y(composer, m1.j_2.f, measurePolicy)
                    B0.b_2.y(composer, m1.j_2.e, localMap)
                    val setKeyHash = m1.j_2.g
                    // The key hash is written only while O is set or when the stored value from
                    // I() differs from P.
                    if (composerImpl.O || composerImpl.I() != compositeKeyHash) {
                        B1.r_2.o(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    B0.b_2.y(composer, m1.j_2.d, materialized)
                    val title = be.h_2.C(composer, R.string.option_sheet_title)
                    val typography = W5.k.E(composer)
                    // The title fills the full width and uses the e style of the typography.
                    G4_2.b(
                        title,
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        I1.k(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        typography.e as P_2,
                        composer,
                        48,
                        0,
                        65020
                    )
                    headerSpacer(composer, 0)
                    optionList(0, composer, null, content, items)
                    footerSpacer(composer, 0)
                    // p(true) closes the node opened by Y(), so the children above end up inside
                    // it; removing it would leave the group structure unbalanced.
                    composerImpl.p(true)
                }
            }
        }
    }
}
