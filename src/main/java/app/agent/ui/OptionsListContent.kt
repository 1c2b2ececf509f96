/*
 * Produces one of three composable bodies chosen by mode, with arg1 to arg3 read differently for
 * each. Modes 0 and 1 show an accent-tinted toggle icon whose click callback is remembered in the
 * composer slot and rebuilt when canShow or the callback changes; mode 0 also chains the outer
 * onClick from arg1. Other modes fill a lazy item, choosing content by canShow and whether the
 * option list is empty.
 */
package app.agent.ui

import B0.*
import J0.f
import ai.x.grok.R
import y0.d
import Wd.e0_2
import app.chat.ToggleAndClick
import app.theme.AppColors
import app.theme.LocalAppColors
import y0.G4_2
import y0.w3
import y0.x3

/**
 * onOptionSelected is cast to Function1 in modes 0 and 1 but to g.K_2 in the list-item mode, so
 * callers must pass the type that matches mode.
 */
class OptionsListContent(
    private val canShow: Boolean,
    private val onOptionSelected: Any,
    private val mode: Int,
) : (Any, Any, Any) -> Unit {
    public override fun invoke(arg1: Any, arg2: Any, arg3: Any) {
        when (mode) {
            0 -> {
                val onClick = arg1 as () -> Unit
                val composer = arg2 as B0.m_2
                var changed = (arg3 as Number).toInt()
                // When the low bits of changed hold nothing for onClick, impl.i sets them: 4 if it
                // reports a change, otherwise 2.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as B0.s_2).i(onClick)) 4 else 2
                }
                val impl = composer as B0.s_2
                // Example: changed 16 with impl.i false becomes 18, and 18 and 0x13 is 18, so if
                // impl.y() holds only impl.O() runs; with impl.i true it becomes 20, which masks
                // to 16, and the icon is built.
                if ((changed and 0x13) == 18 && impl.y()) {
                    impl.O()
                } else {
                    val icon = if (canShow) Aa.a_2.W else Aa.a_2.V
                    val tint = (impl.k(LocalAppColors) as AppColors).accent
                    val description = be.h_2.C(composer, R.string.options_toggle_description)
                    val clipped = e1.c_2.w(N0.o_2.m, (impl.k(x3.a) as w3).d)
                    // Each impl.U key opened in this method is closed by impl.p(false) on the same
                    // path; keep that pairing when adding branches or returns.
                    impl.U(1959116972)
                    val onToggle = onOptionSelected as Function1<*, *>
                    // (changed and 0xe) == 4 reuses the onClick change bit set above, so a new
                    // onClick also forces a fresh ToggleAndClick.
                    val invalid = impl.h(canShow) or impl.g(onToggle) or ((changed and 0xe) == 4)
                    var remembered = impl.I()
                    if (invalid || remembered === B0.l_2.a) {
                        remembered = ToggleAndClick(1, onToggle, onClick, canShow)
                        impl.f0(remembered)
                    }
                    val rememberedClick = remembered as () -> Unit
                    impl.p(false)
                    U7.b_2.d(
                        icon,
                        description,
                        androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.e(clipped, false, null, null, rememberedClick, 7), 8), 20),
                        tint,
                        false,
                        impl,
                        0,
                        16,
                    )
                }
            }
            // Mode 1 ignores arg1, discards arg3 and has no skip check; it differs from mode 0 in
            // its icons and description, an extra a_2.o call with 6, and a ToggleClick that
            // captures no outer onClick.
            1 -> {
                val composer = arg2 as B0.m_2
                (arg3 as Number).toInt()
                val icon = if (canShow) Aa.a_2.Y else Aa.a_2.X
                val impl = composer as B0.s_2
                val tint = (impl.k(LocalAppColors) as AppColors).accent
                val description = be.h_2.C(composer, R.string.options_toggle_alt_description)
                val clipped = e1.c_2.w(androidx.compose.foundation.layout.a_2.o(N0.o_2.m, 6, 0.0f, 2), (impl.k(x3.a) as w3).d)
                impl.U(-2130019924)
                val onToggle = onOptionSelected as Function1<*, *>
                val invalid = impl.h(canShow) or impl.g(onToggle)
                var remembered = impl.I()
                if (invalid || remembered === B0.l_2.a) {
                    remembered = ToggleClick(onToggle, canShow)
                    impl.f0(remembered)
                }
                val onClick = remembered as () -> Unit
                impl.p(false)
                U7.b_2.d(
                    icon,
                    description,
                    androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.e(clipped, false, null, null, onClick, 7), 8), 20),
                    tint,
                    false,
                    impl,
                    0,
                    16,
                )
            }
            else -> {
                val itemScope = arg1 as androidx.compose.foundation.lazy.a_2
                val composer = arg2 as B0.m_2
                var changed = (arg3 as Number).toInt()
                if ((changed and 6) == 0) {
                    // Uses the same change-bit scheme as mode 0, with impl.g checking itemScope
                    // instead of onClick.
                    changed = changed or if ((composer as B0.s_2).g(itemScope)) 4 else 2
                }
                val impl = composer as B0.s_2
                if ((changed and 0x13) == 18 && impl.y()) {
                    impl.O()
                } else {
                    val modifier = N0.o_2.m
                    if (canShow) {
                        impl.U(1413908199)
                        e0_2.h(impl, 0)
                        c6.f_2.g(
                            2,
                            384,
                            (impl.k(LocalAppColors) as AppColors).accent,
                            impl,
                            androidx.compose.foundation.lazy.b(itemScope, androidx.compose.foundation.layout.c_2.m(modifier, 24)),
                        )
                        impl.p(false)
                    } else if ((onOptionSelected as g.K_2).a.isEmpty()) {
                        impl.U(1414226476)
                        e0_2.h(impl, 0)
                        val typography = W5.k.E(impl)
                        G4_2.b(
                            "No MFA options available", androidx.compose.foundation.lazy.b(itemScope, modifier), 0L, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.f, impl, 6,
                            0, 65532,
                        )
                        e0_2.h(impl, 0)
                        impl.p(false)
                    } else {
                        // With canShow false and options present, this branch runs only its keyed
                        // impl.U/impl.p pair.
                        impl.U(1414466726)
                        impl.p(false)
                    }
                }
            }
        }
    }
}
