/*
 * Provides three composable content pieces chosen by variant: a bullet character, the Grok mark
 * icon and an alternate model badge icon. Both icons share one modifier chain, built from the
 * theme colours and the shape read from x3.a. They differ in drawable, description string, size
 * (24 versus 22) and tint. Every branch returns E_2.a.
 */
package app.model

import B0.k
import B0.l1_2
import S9.g
import S9.h
import S9.i
import ai.x.grok.R
import y0.d
import B0.s_2
import N0.o_2
import Pb.E_2
import y0.G4_2
import y0.w3
import y0.x3

class VisibilityContent(
  private val variant: Int
) : ec.f_2 {
  /**
   * Shared instances, one per variant, so callers reuse them instead of creating new objects.
   */
  companion object {
    val BULLET_CONTENT = VisibilityContent(0)
    val ICON_CONTENT = VisibilityContent(1)
    val ALT_ICON_CONTENT = VisibilityContent(2)
  }

  /**
   * Only composerArg is used; scope and changed are ignored, and a composerArg that is not a
   * B0.m_2 throws ClassCastException.
   */
  override operator fun invoke(
    scope: Any?,
    composerArg: Any?,
    changed: Any?
  ): Any {
    when (variant) {
      0 -> {
        val composer = composerArg as B0.m_2
        G4_2.b(
          "\u2022",
          null,
          t.c_2.b(composer),
          0L,
          null,
          null,
          null,
          0L,
          null,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          null,
          composer,
          6,
          0,
          131066
        )
        return E_2.a
      }
      1 -> {
        val composer = composerArg as B0.m_2
        // The mark is tinted with g() and sized 24 units, while the badge below uses h() and 22
        // units.
        val icon = Aa.b_2(R.drawable.ic_grok_mark, false)
        val localColors: l1_2 = S9.d_2.a
        val composerImpl = composer as s_2
        val tint = (composerImpl.k(localColors) as S9.a_2).g()
        U7.b_2.d(
          icon,
          be.h_2.C(composer, R.string.support_label),
          androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.m(o_2.m, 24f), 2f),
            U0.s_2.b(0.2f, (composerImpl.k(localColors) as S9.a_2).i()),
            (composerImpl.k(x3.a) as w3).d
          ),
          tint,
          false,
          composer,
          0,
          16
        )
        return E_2.a
      }
      else -> {
        val composer = composerArg as B0.m_2
        val icon = Aa.b_2(R.drawable.ic_model_alt_badge, false)
        val localColors: l1_2 = S9.d_2.a
        val composerImpl = composer as s_2
        val tint = (composerImpl.k(localColors) as S9.a_2).h()
        U7.b_2.d(
          icon,
          be.h_2.C(composer, R.string.model_alt_badge_description),
          androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.m(o_2.m, 22f), 2f),
            U0.s_2.b(0.2f, (composerImpl.k(localColors) as S9.a_2).i()),
            (composerImpl.k(x3.a) as w3).d
          ),
          tint,
          false,
          composer,
          0,
          16
        )
        return E_2.a
      }
    }
  }
}
