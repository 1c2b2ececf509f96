/*
 * Composable content chosen by kind. Kind 0 shows a notice built from the entry-list title and
 * body strings. Any other kind shows the section label as text, colored by the theme's text color
 * and laid out with padding. Before composing, both branches check the changed flags in p3
 * together with composer.y(). When the check passes, they call O() and emit nothing else. Shared
 * instances are available as Indicator and Label.
 */
package app.ui2

import B0.*

import ai.x.grok.R
import notices.Notices

import theme.ThemeColors
import theme.ThemeLocals
import theme.textColor

import y0.G4_2
import J0.i

class ItemContentLambda(
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p2 as B0.m_2
                val changed = (p3 as Number).toInt()
                // 0x11 is 17. changed = 16 gives 16, so y() decides, while changed = 17 gives 17
                // and the notice is always composed.
                if ((changed and 0x11) == 16 && (composer as B0.s_2).y()) {
                    (composer as B0.s_2).O()
                } else {
                    Notices.Notice(
                        androidx.compose.foundation.layout.c_2.d(N0.o_2.m, 1.0f),
                        R.string.entry_list_notice_title,
                        R.string.entry_list_notice_body,
                        composer,
                        384,
                    )
                }
                return Unit
            }
            else -> {
                val composer = p2 as B0.m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as B0.s_2).y()) {
                    (composer as B0.s_2).O()
                } else {
                    // The label text comes from the string resource through be.h_2.C, so it
                    // follows the current locale's resources.
                    val text = be.h_2.C(composer, R.string.entry_list_section_label)
                    val colorsLocal: l1_2 = ThemeLocals.LocalColors
                    // The color is read from ThemeLocals.LocalColors at composition time, so the
                    // label follows whichever ThemeColors is provided above it.
                    val color = ((composer as B0.s_2).k(colorsLocal) as ThemeColors).textColor()
                    val typography: J0.m_2 = W5.k.E(composer)
                    G4_2.b(
                        text,
                        androidx.compose.foundation.layout.a_2.o(
                            androidx.compose.foundation.layout.a_2.q(N0.o_2.m, 0.0f, 32f, 0.0f, 4f, 5),
                            16f,
                            0.0f,
                            2,
                        ),
                        color, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, typography.i as x1.P_2, composer, 48, 0, 65528,
                    )
                }
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val Indicator = ItemContentLambda(0)

        @JvmField
        val Label = ItemContentLambda(1)
    }
}
