/*
 * Renders one of nine composable bodies for a nullable text, picked by caseId each time Compose
 * calls invoke with a composer and a changed mask. Cases 0 to 7 each delegate to a single call,
 * while any other caseId builds a row node step by step through the composer and then adds the
 * label.
 */
package app.actions

import B0.*
import B1.n
import J0.d
import J0.g
import J0.h
import S9.g
import ai.x.grok.R
import d0.D0_2
import x1.P_2
import x1.b
import y0.G4_2

// (Composer, Int) composable content; the body is chosen by caseId
class ComposeContentLambda(
    val text: String?,
    val caseId: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composerObj: Any?, changedObj: Any?): Any? {
        // The skip happens only when the mask's low two bits equal 2 and y() is also true: a mask
        // of 6 (binary 110) can skip, while 7 (binary 111) always runs the chosen case.
        val composer = composerObj as B0.m_2
        // nothing changed: skip the group
        if (((changedObj as Number).toInt() and 3) == 2 && (composer as B0.s_2).y()) {
            (composer as B0.s_2).O()
            return Unit
        }
        when (caseId) {
            // Cases 0 and 2 differ only in their first argument; case 1 also passes true and
            // different trailing numbers.
            0 -> U7.b_2.d(Aa.a_2.k, text, null, 0L, false, composer, 0, 28)
            1 -> U7.b_2.d(Aa.a_2.b, text, null, 0L, true, composer, 24576, 12)
            2 -> U7.b_2.d(Aa.a_2.J, text, null, 0L, false, composer, 0, 28)
            // Null or blank text emits nothing here, and the same holds in case 4, which reads
            // typography field g instead of d.
            3 -> if (text != null && text.isNotBlank()) {
                val style = W5.k.E(composer).d as P_2
                G4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 0, 0, 65534)
            }
            4 -> if (text != null && text.isNotBlank()) {
                val style = W5.k.E(composer).g as P_2
                G4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    composer, 0, 0, 65534)
            }
            // Cases 5 and 6 are identical and pass no style, and they render even a blank text.
            5 -> G4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070)
            6 -> G4_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070)
            7 -> {
                val padding = androidx.compose.foundation.layout.a_2.n(16, 12, N0.o_2.m)
                val typography = W5.k.E(composer)
                val style = P_2.b(typography.g as P_2, 0L, 0L, B1.A_2.n, null, 0L, null, 5, 0L, null, null, 131587, 14647291)
                c2.c_2.k(text, padding, style, 0L, composer, 0)
            }
            else -> {
                // row of an optional icon followed by the label
                val alignment = N0.c_2.w
                val padding = androidx.compose.foundation.layout.a_2.n(12, 8, N0.o_2.m)
                val measurePolicy = D0_2.a(d0.p_2.a, alignment, composer, 48)
                val impl = composer as B0.s_2
                val keyHash = impl.P
                val locals = impl.m()
                val modifier = N0.a_2.d(composer, padding)
                val factory = m1.j_2.b
                // Y() is matched by the closing p(true) after the label; on the O path factory
                // goes to l(), otherwise i0() is called, and then measure policy, locals and
                // modifier are written in that order.
                impl.Y()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                B0.b_2.y(composer, m1.j_2.f, measurePolicy)
                B0.b_2.y(composer, m1.j_2.e, locals)
                val setKeyHash = m1.j_2.g
                // An unchanged key hash outside the O path skips the r_2.o write.
                if (impl.O || impl.I() != keyHash) {
                    B1.r_2.o(keyHash, impl, keyHash, setKeyHash)
                }
                B0.b_2.y(composer, m1.j_2.d, modifier)
                impl.U(2004029164)
                val label = text
                // Only the exact, case-sensitive label Think harder adds the ic_think drawable and
                // the e0_2.l call; a null text skips both and reaches G4_2.b as null.
                if (label == "Think harder") {
                    U7.b_2.d(Aa.b_2(R.drawable.ic_think, false), null, null, 0L, false, composer, 48, 28)
                    Wd.e0_2.l(composer, 0)
                }
                impl.p(false)
                val typography = W5.k.E(composer)
                val colors = S9.d_2.a
                val color = ((composer as B0.s_2).k(colors) as S9.a_2).g()
                G4_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    P_2.b(typography.h as P_2, color, 0L, null, null, 0L, null, 0, 0L, null, null, 0, 16777214), composer, 0,
                    0, 65534)
                impl.p(true)
            }
        }
        return Unit
    }
}
