/*
 * Holds three composable bodies that share searchState. Kind 0 reads its value as
 * SelectedTabState; every other kind reads it as w_2. Kind 0 places an indicator on the selected
 * tab, kind 1 emits a node holding a caption that states the trial length, and any other kind
 * shows a price caption. Each body reads the state value afresh on every call and returns E_2.a.
 */
package app.ui.chat

import B0.*
import F9.b
import F9.c
import J0.f
import J0.g
import J0.i
import Pb.m
import Pb.n
import S9.h
import B1.A_2
import Pb.E_2
import U0.O_2
import V.C_2
import Wd.e0_2
import ai.x.grok.R
import android.content.Context
import androidx.compose.ui.platform.AndroidLocals as AndroidCompositionLocals_androidKt
import d0.D_2
import java.time.Period
import app.subscription.d
import app.subscription.e
import app.subscription.f
import app.subscription.g
import app.subscription.j
import app.subscription.w_2
import x1.P_2
import x1.b
import y0.G4_2
import y0.k4_2
import y0.m4_2

/** Composable lambda bodies; [kind] selects which one runs. */
class SearchScreenContent(
    val searchState: k0_2,
    val kind: Int,
) : ec.f_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Every branch builds on this base modifier. Kind 0 chains the selected tab's entry onto
        // it; the other kinds widen it to full width.
        val physicalKeys = N0.o_2.m
        return when (kind) {
            0 -> {
                val keyIndex = p1 as List<*>
                val mVar = p2 as B0.m_2
                val changedBits = (p3 as Number).toInt()
                var itemChangedBits = changedBits
                // If the caller gave no change bits for the tab list, 0x4 or 0x2 is added from the
                // composer's g result on it.
                if ((changedBits and 6) == 0) {
                    itemChangedBits = itemChangedBits or if ((mVar as B0.s_2).g(keyIndex)) 0x4 else 0x2
                }
                // Composes unless the masked bits equal 0x12 and y() is true. For example, bits
                // 0x12 with y() true skip via O(), while bits 0x14 always compose.
                if (((itemChangedBits and 0x13) != 0x12) || !(mVar as B0.s_2).y()) {
                    val searchIndex = (searchState.getValue() as SelectedTabState).selectedIndex
                    // Indicator is only drawn when the selected tab has a position
                    if (searchIndex < keyIndex.size) {
                        // The selected k4_2 entry becomes a modifier through V.e_2 and is chained
                        // onto the base. S9's h() value is passed along with it. Nothing is drawn
                        // when the guard above fails.
                        m4_2.a.a(
                            N0.a_2.b(
                                physicalKeys,
                                V.e_2(13, keyIndex[searchIndex] as k4_2),
                            ),
                            0f,
                            ((mVar as B0.s_2).k(S9.d_2.a) as S9.a_2).h(),
                            mVar,
                            0,
                            2,
                        )
                    }
                    E_2.a
                } else {
                    (mVar as B0.s_2).O()
                    E_2.a
                }
            }
            1 -> {
                val scope = p1 as C_2
                val mVar = p2 as B0.m_2
                val unused = (p3 as Number).toInt()
                e0_2.h(mVar, 0)
                // The Y(), create-or-reuse, y(), p(true) sequence that follows emits one node with
                // this measure policy as its content. That order must stay intact.
                val box = D_2.a(
                    d0.p_2.c,
                    N0.c_2.y,
                    mVar,
                    0,
                )
                val composer = mVar as B0.s_2
                val outerCompositeHashCode = composer.P
                val outerComposition = composer.m()
                val outerModifier = N0.a_2.d(mVar, physicalKeys)
                val constructor = m1.j_2.b
                composer.Y()
                // composer.O chooses between creating the node with constructor and reusing the
                // existing one via i0(). Either path must run before the y() calls that set the
                // node's values.
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                B0.b_2.y(mVar, m1.j_2.f, box)
                B0.b_2.y(mVar, m1.j_2.e, outerComposition)
                val initBlock = m1.j_2.g
                // The hash setter runs on first creation, or when the remembered value I() no
                // longer matches outerCompositeHashCode. Otherwise the call is skipped.
                val shouldUpdate = composer.O || (composer.I() != outerCompositeHashCode)
                if (shouldUpdate) {
                    B1.r_2.o(outerCompositeHashCode, composer, outerCompositeHashCode, initBlock)
                }
                B0.b_2.y(mVar, m1.j_2.d, outerModifier)
                val state = searchState.getValue() as w_2
                // The edu template is used only when j and its g are both present and g contains
                // "edu". A null j or g falls back to trial_template.
                val planStringRes = if (state.j?.g?.contains("edu") == true) R.string.trial_template_edu else R.string.trial_template
                e0_2.g(mVar, 0)
                // The trial length is j.f, parsed as an ISO-8601 period such as P1M or P2W.
                val period = Period.parse(((searchState.getValue() as w_2).j)?.f)
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                // Largest whole unit of the period: years, months, weeks or days
                val animatedString: String = if (!period.isZero() && !period.isNegative()) {
                    val days = period.getDays()
                    val months = period.getMonths()
                    // days2 and days3 count months as 30 days and years as 365 days. They only
                    // decide the week and day cases.
                    val days2 = days + months * 30
                    val years = period.getYears()
                    val days3 = days2 + years * 365
                    val months2 = period.getMonths()
                    val years2 = period.getYears()
                    val months3 = months2 + years2 * 12
                    val days4 = period.getDays()
                    // Leftover days count toward months only in whole steps of 30, so P29D adds no
                    // month and falls through to weeks.
                    val months4 = days4 / 30 + months3
                    val years3 = months4 / 12
                    val periodAmount = if (years3 >= 1) {
                        Pb.l_2(years3, s.u_2.YEARS)
                    } else if (months4 >= 1) {
                        Pb.l_2(months4, s.u_2.MONTHS)
                    } else if (days3 >= 7) {
                        Pb.l_2(days3 / 7, s.u_2.WEEKS)
                    } else {
                        Pb.l_2(days3, s.u_2.DAYS)
                    }
                    val amount = (periodAmount.m as Number).toInt()
                    // The plural resource is chosen by the unit's ordinal, 0 to 3. Any other
                    // ordinal throws B5.h_2.
                    when ((periodAmount.n as s.u_2).ordinal) {
                        0 -> context.getResources().getQuantityString(R.plurals.period_years, amount, amount)
                        1 -> context.getResources().getQuantityString(R.plurals.period_months, amount, amount)
                        2 -> context.getResources().getQuantityString(R.plurals.period_weeks, amount, amount)
                        3 -> context.getResources().getQuantityString(R.plurals.period_days, amount, amount)
                        else -> throw B5.h_2()
                    }
                } else {
                    ""
                }
                val planText = context.getResources().getText(planStringRes)
                val builder = F9.e_2(planText)
                // The template's "period" key gets the computed text. When the period was zero or
                // negative, that text is empty.
                builder.c("period", animatedString)
                val formattedText = builder.b().toString()
                val periodColor = O_2.d(4294927112L)
                val caption = W5.k.E(mVar).f as P_2
                // captionStyle is derived from the caption style, with A_2(550) as the only
                // non-default value passed in.
                val captionStyle = P_2.b(caption, 0L, 0L, A_2(550), null, 0L, null, 0, 0L, null, null, 0, 16777211)
                G4_2.b(
                    formattedText,
                    androidx.compose.foundation.layout.c_2.d(physicalKeys, 1.0f),
                    periodColor,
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
                    captionStyle,
                    mVar,
                    432,
                    0,
                    65016,
                )
                // e0_2.h is called before the caption and again here, so the caption sits between
                // two identical calls. composer.p(true) then closes the node opened by Y().
                e0_2.h(mVar, 0)
                composer.p(true)
                E_2.a
            }
            else -> {
                val columnScope = p1 as C_2
                val mVar = p2 as B0.m_2
                val unused = (p3 as Number).toInt()
                // state.e picks the month label; otherwise the year label is used.
                val planStringRes = if ((searchState.getValue() as w_2).e) R.string.billing_period_month else R.string.billing_period_year
                val periodString = be.h_2.C(mVar, planStringRes)
                val state = searchState.getValue() as w_2
                // When a trial period is present (j.f is non-null), the after-trial template is
                // used. The same j.f test below picks style i over g.
                val formatStringRes = if (state.j?.f != null) R.string.price_template_after_trial else R.string.price_template
                val context = (mVar as B0.s_2).k(AndroidCompositionLocals_androidKt.b)
                val template = (context as Context)
                    .getResources()
                    .getText(formatStringRes)
                val builder = F9.e_2(template)
                builder.c("period", periodString)
                // The price field d is substituted as is. This template receives both the period
                // and price keys, while kind 1 fills only period.
                builder.c("price", (searchState.getValue() as w_2).d)
                val formattedText = builder.b().toString()
                val periodInfo = (searchState.getValue() as w_2).j
                val captionStyle = if (periodInfo != null && periodInfo.f != null) {
                    // Each style branch opens its own group with U under a distinct number and
                    // closes it with p(false) after reading the style. This keeps the two paths
                    // apart for the composer.
                    mVar.U(-2032915272)
                    (W5.k.E(mVar).i as P_2).also { mVar.p(false) }
                } else {
                    mVar.U(-2032830084)
                    (W5.k.E(mVar).g as P_2).also { mVar.p(false) }
                }
                val typography = (mVar.k(S9.d_2.a) as S9.a_2).h()
                // This call matches the trial caption's, except for the third argument, the style,
                // and 48 instead of 432 in the flags.
                G4_2.b(
                    formattedText,
                    androidx.compose.foundation.layout.c_2.d(physicalKeys, 1.0f),
                    typography,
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
                    captionStyle,
                    mVar,
                    48,
                    0,
                    65016,
                )
                E_2.a
            }
        }
    }
}
