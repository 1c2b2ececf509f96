/*
 * Bundles twenty composable bodies behind one three-argument function object: invoke switches on
 * caseId, casts the receiver scope, composer and changed flags, and reads its data and callbacks
 * from the two captured values. Every branch follows the same contract. It optionally skips when
 * the changed bits say nothing changed. It caches each callback or derived value in a composer
 * slot and rebuilds it only when a key check reports a change or the slot still holds the B0.l_2.a
 * value. It opens layout nodes with a fixed write sequence that a matching p(true) closes. The
 * largest paths are syntax-highlighted code blocks and two settings screens; the rest are menus,
 * sheets, banners, attachments and navigation hosts.
 */
package app.ui.content

import ai.x.grok.R
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Typeface
import androidx.compose.foundation.layout.horizontalAlignElement as HorizontalAlignElement
import androidx.compose.foundation.layout.layoutWeightElement as LayoutWeightElement
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.AndroidLocals as AndroidCompositionLocals_androidKt
import B0.*
import B0.k0_2
import B0.m_2
import B0.s_2
import N0.r_2
import R9.p_2
import S9.*
import ta.*
import ua.*
import Wd.e0_2
import J0.*
import x1.*
import y0.*
import y0.B4
import y0.G4_2
import y0.w3
import y0.x3
import Va.*
import B1.t

/**
 * One class serves every branch: caseId picks the body, and capturedFirst and capturedSecond are
 * cast inside that body to whatever it needs. A caseId paired with captured values of the wrong
 * types fails only when the failing cast is reached, with ClassCastException. The invoke arguments
 * are always taken as scope, composer, changed flags, in that order, and every branch returns
 * Unit.
 */
@Suppress("UNCHECKED_CAST")
class ComposeContentLambda(
    @JvmField val caseId: Int,
    @JvmField val capturedFirst: Any?,
    @JvmField val capturedSecond: Any?
) : (Any?, Any?, Any?) -> Any {

    /**
     * Builds the code-block variant, caseId 8. The arguments are stored crosswise: language
     * becomes capturedFirst and code becomes capturedSecond. That is the order renderCodeBlock
     * reads them back in, so swapping them here would hand the language name to the highlighter as
     * the source text and use the code as the language.
     */
    constructor(code: String?, language: String?) : this(8, language, code)

    /**
     * Renders a code snippet as one annotated text in four stages. It resolves the theme shades,
     * decides whether dark syntax colours apply, builds a list of coloured ranges for the matched
     * language, and turns those ranges into spans over the code. The range list and the annotated
     * text are each cached in their own composer group. A pass where no key changes therefore
     * reuses both, and e1.c_2.r is not called again.
     */
    private fun renderCodeBlock(p1: Any?, p2: Any?, p3: Any?): Any {
        val scope = p1 as w9.M_2
        val composer = p2 as m_2
        val changed = (p3 as Number).toInt()
        // Skip test on the changed flags. With changed = 0x10 the masked value is 16, so y()
        // decides whether O() is called and nothing is drawn. With changed = 0x11 the masked value
        // is 17, and the body runs without consulting y(). Every branch below that uses the 0x11
        // mask follows the same rule.
        if ((changed and 0x11) == 16 && (composer as s_2).y()) {
            (composer as s_2).O()
        } else {
            // Every palette shade is resolved for the current theme; only one of them colours plain code text.
            md.l_2.C(p_2.a(), if (md.d_2.M(composer)) p_2.d() else p_2.a(), p_2.d(), composer)
            // Each call pairs a shade with its mirror, the shade at the same distance from the
            // group's centre on the other side: a with d, h with c, b with m, e with l, f with k,
            // g with j. The first argument is the shade, the second is the mirror when md.d_2.M
            // returns true and the shade otherwise, and the third is always the mirror. The h row,
            // for example, passes (h, c, c) when M is true and (h, h, c) when it is false.
            md.l_2.C(p_2.h(), if (md.d_2.M(composer)) p_2.c() else p_2.h(), p_2.c(), composer)
            md.l_2.C(p_2.b(), if (md.d_2.M(composer)) p_2.m() else p_2.b(), p_2.m(), composer)
            md.l_2.C(p_2.e(), if (md.d_2.M(composer)) p_2.l() else p_2.e(), p_2.l(), composer)
            md.l_2.C(p_2.f(), if (md.d_2.M(composer)) p_2.k() else p_2.f(), p_2.k(), composer)
            md.l_2.C(p_2.g(), if (md.d_2.M(composer)) p_2.j() else p_2.g(), p_2.j(), composer)
            // The centre shade of a group has no mirror, so it is passed three times, and the M
            // call on the following line leaves the arguments unchanged. The same holds for v, I,
            // V, i0, v0, I0, V0, i1 and v1 further down.
            var centerShade = p_2.i()
            md.d_2.M(composer)
            md.l_2.C(centerShade, p_2.i(), p_2.i(), composer)
            md.l_2.C(p_2.j(), if (md.d_2.M(composer)) p_2.g() else p_2.j(), p_2.g(), composer)
            md.l_2.C(p_2.k(), if (md.d_2.M(composer)) p_2.f() else p_2.k(), p_2.f(), composer)
            md.l_2.C(p_2.l(), if (md.d_2.M(composer)) p_2.e() else p_2.l(), p_2.e(), composer)
            md.l_2.C(p_2.m(), if (md.d_2.M(composer)) p_2.b() else p_2.m(), p_2.b(), composer)
            md.l_2.C(p_2.c(), if (md.d_2.M(composer)) p_2.h() else p_2.c(), p_2.h(), composer)
            md.l_2.C(p_2.d(), if (md.d_2.M(composer)) p_2.a() else p_2.d(), p_2.a(), composer)
            // This group has the order n, u, o, r, s, t, v, w, x, y, z, p, q, so n pairs with q, u
            // with p, o with z, r with y, s with x and t with w. The later groups repeat these two
            // thirteen-shade layouts with capital letters and with the 0 and 1 suffixes.
            md.l_2.C(p_2.n(), if (md.d_2.M(composer)) p_2.q() else p_2.n(), p_2.q(), composer)
            md.l_2.C(p_2.u(), if (md.d_2.M(composer)) p_2.p() else p_2.u(), p_2.p(), composer)
            md.l_2.C(p_2.o(), if (md.d_2.M(composer)) p_2.z() else p_2.o(), p_2.z(), composer)
            md.l_2.C(p_2.r(), if (md.d_2.M(composer)) p_2.y() else p_2.r(), p_2.y(), composer)
            md.l_2.C(p_2.s(), if (md.d_2.M(composer)) p_2.x() else p_2.s(), p_2.x(), composer)
            md.l_2.C(p_2.t(), if (md.d_2.M(composer)) p_2.w() else p_2.t(), p_2.w(), composer)
            centerShade = p_2.v()
            md.d_2.M(composer)
            md.l_2.C(centerShade, p_2.v(), p_2.v(), composer)
            md.l_2.C(p_2.w(), if (md.d_2.M(composer)) p_2.t() else p_2.w(), p_2.t(), composer)
            md.l_2.C(p_2.x(), if (md.d_2.M(composer)) p_2.s() else p_2.x(), p_2.s(), composer)
            md.l_2.C(p_2.y(), if (md.d_2.M(composer)) p_2.r() else p_2.y(), p_2.r(), composer)
            md.l_2.C(p_2.z(), if (md.d_2.M(composer)) p_2.o() else p_2.z(), p_2.o(), composer)
            md.l_2.C(p_2.p(), if (md.d_2.M(composer)) p_2.u() else p_2.p(), p_2.u(), composer)
            md.l_2.C(p_2.q(), if (md.d_2.M(composer)) p_2.n() else p_2.q(), p_2.n(), composer)
            md.l_2.C(p_2.A(), if (md.d_2.M(composer)) p_2.D() else p_2.A(), p_2.D(), composer)
            md.l_2.C(p_2.H(), if (md.d_2.M(composer)) p_2.C() else p_2.H(), p_2.C(), composer)
            md.l_2.C(p_2.B(), if (md.d_2.M(composer)) p_2.M() else p_2.B(), p_2.M(), composer)
            md.l_2.C(p_2.E(), if (md.d_2.M(composer)) p_2.L() else p_2.E(), p_2.L(), composer)
            md.l_2.C(p_2.F(), if (md.d_2.M(composer)) p_2.K() else p_2.F(), p_2.K(), composer)
            md.l_2.C(p_2.G(), if (md.d_2.M(composer)) p_2.J() else p_2.G(), p_2.J(), composer)
            centerShade = p_2.I()
            md.d_2.M(composer)
            md.l_2.C(centerShade, p_2.I(), p_2.I(), composer)
            md.l_2.C(p_2.J(), if (md.d_2.M(composer)) p_2.G() else p_2.J(), p_2.G(), composer)
            md.l_2.C(p_2.K(), if (md.d_2.M(composer)) p_2.F() else p_2.K(), p_2.F(), composer)
            md.l_2.C(p_2.L(), if (md.d_2.M(composer)) p_2.E() else p_2.L(), p_2.E(), composer)
            md.l_2.C(p_2.M(), if (md.d_2.M(composer)) p_2.B() else p_2.M(), p_2.B(), composer)
            md.l_2.C(p_2.C(), if (md.d_2.M(composer)) p_2.H() else p_2.C(), p_2.H(), composer)
            md.l_2.C(p_2.D(), if (md.d_2.M(composer)) p_2.A() else p_2.D(), p_2.A(), composer)
            md.l_2.C(p_2.N(), if (md.d_2.M(composer)) p_2.Q() else p_2.N(), p_2.Q(), composer)
            md.l_2.C(p_2.U(), if (md.d_2.M(composer)) p_2.P() else p_2.U(), p_2.P(), composer)
            md.l_2.C(p_2.O(), if (md.d_2.M(composer)) p_2.Z() else p_2.O(), p_2.Z(), composer)
            md.l_2.C(p_2.R(), if (md.d_2.M(composer)) p_2.Y() else p_2.R(), p_2.Y(), composer)
            md.l_2.C(p_2.S(), if (md.d_2.M(composer)) p_2.X() else p_2.S(), p_2.X(), composer)
            md.l_2.C(p_2.T(), if (md.d_2.M(composer)) p_2.W() else p_2.T(), p_2.W(), composer)
            centerShade = p_2.V()
            md.d_2.M(composer)
            md.l_2.C(centerShade, p_2.V(), p_2.V(), composer)
            md.l_2.C(p_2.W(), if (md.d_2.M(composer)) p_2.T() else p_2.W(), p_2.T(), composer)
            md.l_2.C(p_2.X(), if (md.d_2.M(composer)) p_2.S() else p_2.X(), p_2.S(), composer)
            md.l_2.C(p_2.Y(), if (md.d_2.M(composer)) p_2.R() else p_2.Y(), p_2.R(), composer)
            md.l_2.C(p_2.Z(), if (md.d_2.M(composer)) p_2.O() else p_2.Z(), p_2.O(), composer)
            md.l_2.C(p_2.P(), if (md.d_2.M(composer)) p_2.U() else p_2.P(), p_2.U(), composer)
            md.l_2.C(p_2.Q(), if (md.d_2.M(composer)) p_2.N() else p_2.Q(), p_2.N(), composer)
            md.l_2.C(p_2.a0(), if (md.d_2.M(composer)) p_2.d0() else p_2.a0(), p_2.d0(), composer)
            md.l_2.C(p_2.h0(), if (md.d_2.M(composer)) p_2.c0() else p_2.h0(), p_2.c0(), composer)
            md.l_2.C(p_2.b0(), if (md.d_2.M(composer)) p_2.m0() else p_2.b0(), p_2.m0(), composer)
            md.l_2.C(p_2.e0(), if (md.d_2.M(composer)) p_2.l0() else p_2.e0(), p_2.l0(), composer)
            md.l_2.C(p_2.f0(), if (md.d_2.M(composer)) p_2.k0() else p_2.f0(), p_2.k0(), composer)
            md.l_2.C(p_2.g0(), if (md.d_2.M(composer)) p_2.j0() else p_2.g0(), p_2.j0(), composer)
            centerShade = p_2.i0()
            md.d_2.M(composer)
            md.l_2.C(centerShade, p_2.i0(), p_2.i0(), composer)
            md.l_2.C(p_2.j0(), if (md.d_2.M(composer)) p_2.g0() else p_2.j0(), p_2.g0(), composer)
            md.l_2.C(p_2.k0(), if (md.d_2.M(composer)) p_2.f0() else p_2.k0(), p_2.f0(), composer)
            // This is the only call whose result is kept: the l0 shade, with e0 as its mirror. Its
            // RGB part later colours every range from the structure's c set. Changing this shade
            // therefore recolours those ranges only; the other sets take their colours from the
            // syntax theme.
            val plainColor = md.l_2.C(p_2.l0(), if (md.d_2.M(composer)) p_2.e0() else p_2.l0(), p_2.e0(), composer)
            md.l_2.C(p_2.m0(), if (md.d_2.M(composer)) p_2.b0() else p_2.m0(), p_2.b0(), composer)
            md.l_2.C(p_2.c0(), if (md.d_2.M(composer)) p_2.h0() else p_2.c0(), p_2.h0(), composer)
            md.l_2.C(p_2.d0(), if (md.d_2.M(composer)) p_2.a0() else p_2.d0(), p_2.a0(), composer)
            md.l_2.C(p_2.n0(), if (md.d_2.M(composer)) p_2.q0() else p_2.n0(), p_2.q0(), composer)
            md.l_2.C(p_2.u0(), if (md.d_2.M(composer)) p_2.p0() else p_2.u0(), p_2.p0(), composer)
            md.l_2.C(p_2.o0(), if (md.d_2.M(composer)) p_2.z0() else p_2.o0(), p_2.z0(), composer)
            md.l_2.C(p_2.r0(), if (md.d_2.M(composer)) p_2.y0() else p_2.r0(), p_2.y0(), composer)
            md.l_2.C(p_2.s0(), if (md.d_2.M(composer)) p_2.x0() else p_2.s0(), p_2.x0(), composer)
            md.l_2.C(p_2.t0(), if (md.d_2.M(composer)) p_2.w0() else p_2.t0(), p_2.w0(), composer)
            centerShade = p_2.v0()
            md.d_2.M(composer)
            md.l_2.C(centerShade, p_2.v0(), p_2.v0(), composer)
            md.l_2.C(p_2.w0(), if (md.d_2.M(composer)) p_2.t0() else p_2.w0(), p_2.t0(), composer)
            md.l_2.C(p_2.x0(), if (md.d_2.M(composer)) p_2.s0() else p_2.x0(), p_2.s0(), composer)
            md.l_2.C(p_2.y0(), if (md.d_2.M(composer)) p_2.r0() else p_2.y0(), p_2.r0(), composer)
            md.l_2.C(p_2.z0(), if (md.d_2.M(composer)) p_2.o0() else p_2.z0(), p_2.o0(), composer)
            md.l_2.C(p_2.p0(), if (md.d_2.M(composer)) p_2.u0() else p_2.p0(), p_2.u0(), composer)
            md.l_2.C(p_2.q0(), if (md.d_2.M(composer)) p_2.n0() else p_2.q0(), p_2.n0(), composer)
            md.l_2.C(p_2.A0(), if (md.d_2.M(composer)) p_2.D0() else p_2.A0(), p_2.D0(), composer)
            md.l_2.C(p_2.H0(), if (md.d_2.M(composer)) p_2.C0() else p_2.H0(), p_2.C0(), composer)
            md.l_2.C(p_2.B0(), if (md.d_2.M(composer)) p_2.M0() else p_2.B0(), p_2.M0(), composer)
            md.l_2.C(p_2.E0(), if (md.d_2.M(composer)) p_2.L0() else p_2.E0(), p_2.L0(), composer)
            md.l_2.C(p_2.F0(), if (md.d_2.M(composer)) p_2.K0() else p_2.F0(), p_2.K0(), composer)
            md.l_2.C(p_2.G0(), if (md.d_2.M(composer)) p_2.J0() else p_2.G0(), p_2.J0(), composer)
            centerShade = p_2.I0()
            md.d_2.M(composer)
            md.l_2.C(centerShade, p_2.I0(), p_2.I0(), composer)
            md.l_2.C(p_2.J0(), if (md.d_2.M(composer)) p_2.G0() else p_2.J0(), p_2.G0(), composer)
            md.l_2.C(p_2.K0(), if (md.d_2.M(composer)) p_2.F0() else p_2.K0(), p_2.F0(), composer)
            md.l_2.C(p_2.L0(), if (md.d_2.M(composer)) p_2.E0() else p_2.L0(), p_2.E0(), composer)
            md.l_2.C(p_2.M0(), if (md.d_2.M(composer)) p_2.B0() else p_2.M0(), p_2.B0(), composer)
            md.l_2.C(p_2.C0(), if (md.d_2.M(composer)) p_2.H0() else p_2.C0(), p_2.H0(), composer)
            md.l_2.C(p_2.D0(), if (md.d_2.M(composer)) p_2.A0() else p_2.D0(), p_2.A0(), composer)
            md.l_2.C(p_2.N0(), if (md.d_2.M(composer)) p_2.Q0() else p_2.N0(), p_2.Q0(), composer)
            md.l_2.C(p_2.U0(), if (md.d_2.M(composer)) p_2.P0() else p_2.U0(), p_2.P0(), composer)
            md.l_2.C(p_2.O0(), if (md.d_2.M(composer)) p_2.Z0() else p_2.O0(), p_2.Z0(), composer)
            md.l_2.C(p_2.R0(), if (md.d_2.M(composer)) p_2.Y0() else p_2.R0(), p_2.Y0(), composer)
            md.l_2.C(p_2.S0(), if (md.d_2.M(composer)) p_2.X0() else p_2.S0(), p_2.X0(), composer)
            md.l_2.C(p_2.T0(), if (md.d_2.M(composer)) p_2.W0() else p_2.T0(), p_2.W0(), composer)
            centerShade = p_2.V0()
            md.d_2.M(composer)
            md.l_2.C(centerShade, p_2.V0(), p_2.V0(), composer)
            md.l_2.C(p_2.W0(), if (md.d_2.M(composer)) p_2.T0() else p_2.W0(), p_2.T0(), composer)
            md.l_2.C(p_2.X0(), if (md.d_2.M(composer)) p_2.S0() else p_2.X0(), p_2.S0(), composer)
            md.l_2.C(p_2.Y0(), if (md.d_2.M(composer)) p_2.R0() else p_2.Y0(), p_2.R0(), composer)
            md.l_2.C(p_2.Z0(), if (md.d_2.M(composer)) p_2.O0() else p_2.Z0(), p_2.O0(), composer)
            md.l_2.C(p_2.P0(), if (md.d_2.M(composer)) p_2.U0() else p_2.P0(), p_2.U0(), composer)
            md.l_2.C(p_2.Q0(), if (md.d_2.M(composer)) p_2.N0() else p_2.Q0(), p_2.N0(), composer)
            md.l_2.C(p_2.a1(), if (md.d_2.M(composer)) p_2.d1() else p_2.a1(), p_2.d1(), composer)
            md.l_2.C(p_2.h1(), if (md.d_2.M(composer)) p_2.c1() else p_2.h1(), p_2.c1(), composer)
            md.l_2.C(p_2.b1(), if (md.d_2.M(composer)) p_2.m1() else p_2.b1(), p_2.m1(), composer)
            md.l_2.C(p_2.e1(), if (md.d_2.M(composer)) p_2.l1() else p_2.e1(), p_2.l1(), composer)
            md.l_2.C(p_2.f1(), if (md.d_2.M(composer)) p_2.k1() else p_2.f1(), p_2.k1(), composer)
            md.l_2.C(p_2.g1(), if (md.d_2.M(composer)) p_2.j1() else p_2.g1(), p_2.j1(), composer)
            centerShade = p_2.i1()
            md.d_2.M(composer)
            md.l_2.C(centerShade, p_2.i1(), p_2.i1(), composer)
            md.l_2.C(p_2.j1(), if (md.d_2.M(composer)) p_2.g1() else p_2.j1(), p_2.g1(), composer)
            md.l_2.C(p_2.k1(), if (md.d_2.M(composer)) p_2.f1() else p_2.k1(), p_2.f1(), composer)
            md.l_2.C(p_2.l1(), if (md.d_2.M(composer)) p_2.e1() else p_2.l1(), p_2.e1(), composer)
            md.l_2.C(p_2.m1(), if (md.d_2.M(composer)) p_2.b1() else p_2.m1(), p_2.b1(), composer)
            md.l_2.C(p_2.c1(), if (md.d_2.M(composer)) p_2.h1() else p_2.c1(), p_2.h1(), composer)
            md.l_2.C(p_2.d1(), if (md.d_2.M(composer)) p_2.a1() else p_2.d1(), p_2.a1(), composer)
            md.l_2.C(p_2.n1(), if (md.d_2.M(composer)) p_2.q1() else p_2.n1(), p_2.q1(), composer)
            md.l_2.C(p_2.u1(), if (md.d_2.M(composer)) p_2.p1() else p_2.u1(), p_2.p1(), composer)
            md.l_2.C(p_2.o1(), if (md.d_2.M(composer)) p_2.z1() else p_2.o1(), p_2.z1(), composer)
            md.l_2.C(p_2.r1(), if (md.d_2.M(composer)) p_2.y1() else p_2.r1(), p_2.y1(), composer)
            md.l_2.C(p_2.s1(), if (md.d_2.M(composer)) p_2.x1() else p_2.s1(), p_2.x1(), composer)
            md.l_2.C(p_2.t1(), if (md.d_2.M(composer)) p_2.w1() else p_2.t1(), p_2.w1(), composer)
            centerShade = p_2.v1()
            md.d_2.M(composer)
            md.l_2.C(centerShade, p_2.v1(), p_2.v1(), composer)
            md.l_2.C(p_2.w1(), if (md.d_2.M(composer)) p_2.t1() else p_2.w1(), p_2.t1(), composer)
            md.l_2.C(p_2.x1(), if (md.d_2.M(composer)) p_2.s1() else p_2.x1(), p_2.s1(), composer)
            md.l_2.C(p_2.y1(), if (md.d_2.M(composer)) p_2.r1() else p_2.y1(), p_2.r1(), composer)
            md.l_2.C(p_2.z1(), if (md.d_2.M(composer)) p_2.o1() else p_2.z1(), p_2.o1(), composer)
            md.l_2.C(p_2.p1(), if (md.d_2.M(composer)) p_2.u1() else p_2.p1(), p_2.u1(), composer)
            md.l_2.C(p_2.q1(), if (md.d_2.M(composer)) p_2.n1() else p_2.q1(), p_2.n1(), composer)
            val themeLocal = S9.d_2.a
            val composerImpl = composer as s_2
            // contrast is read from the S9.a_2 value held by the themeLocal composition local. It
            // is also one of the three keys that force the highlight list to be rebuilt.
            val contrast = (composerImpl.k(themeLocal) as S9.a_2).j()
            // Each U(...) call in this method opens a group that is closed by the next p(false),
            // before the following U starts. Keeping that pairing intact keeps the group structure
            // the same on every pass.
            composerImpl.U(1897202514)
            // Because && binds tighter than ||, LIGHTS_OUT selects dark syntax colours on its own,
            // and DIM does so only when M(composerImpl) also returns true. Any other contrast
            // value gives light syntax colours.
            val darkSyntax = contrast == R9.q_2.LIGHTS_OUT || contrast == R9.q_2.DIM && md.d_2.M(composerImpl)
            composerImpl.p(false)
            composerImpl.U(1897207325)
            val code = capturedSecond as String?
            val codeChanged = composerImpl.g(code)
            val language = capturedFirst as String?
            val inputsChanged = codeChanged or composerImpl.g(language)
            // The three g() checks cover code, language and contrast, and any one reporting a
            // change forces a rebuild. The non-short-circuit or means all three g() calls run on
            // every pass, even when the first already reported a change.
            val keysChanged = composerImpl.g(contrast) or inputsChanged
            // I() returns the value cached in this group. Comparing it by identity with the
            // B0.l_2.a value is the second way to force a rebuild. After a rebuild, f0 stores the
            // new list so later passes can reuse it.
            var highlights = composerImpl.I()
            val empty = B0.l_2.a
            if (keysChanged || highlights === empty) {
                // A null language yields no highlighting. The empty list is still stored with f0,
                // so later passes reuse it until one of the keys changes.
                if (language != null) {
                    // Linear scan over the Va.f_2 constants for the first whose name equals the
                    // language, ignoring case. A constant named Json would match "json" and "JSON"
                    // alike. When the index reaches count without a hit, match is set to null.
                    val languages = Va.f_2.values()
                    val count = languages.size
                    var index = 0
                    var match: Va.f_2?
                    while (true) {
                        if (index >= count) {
                            match = null
                            break
                        }
                        match = languages[index]
                        if (match.name.equals(language, ignoreCase = true)) {
                            break
                        }
                        index++
                    }
                    if (match != null) {
                        // The theme map for the dark or light variant is indexed by a fixed key.
                        // The !! throws NullPointerException if that entry is absent, and the cast
                        // requires the entry to be a Va.g_2.
                        val theme = Va.h_2.a(darkSyntax).get("darcula")!! as Va.g_2
                        // Alpha is masked off so only the RGB bits remain: a colour whose int form
                        // is 0x80A1B2C3 becomes 0x00A1B2C3. Span building later forces alpha back
                        // to 0xFF, so literal ranges are drawn opaque even if the shade is
                        // translucent.
                        val literalColor = U0.O_2.J(plainColor) and 0xffffff
                        val ranges = ArrayList<Any?>()
                        // e1.c_2.r receives the code and the matched language, and eight of its
                        // sets, a to h, are read as Va.e_2 locations. Each location becomes one
                        // Va.d_2 range carrying a colour. The sets are visited in the order a, b,
                        // c, d, e, h, f, g, which is also the order of the ranges in the list.
                        val structure = e1.c_2.r(code, match)
                        for (location in structure.a as Set<Va.e_2>) {
                            ranges.add(Va.d_2(location, theme.j))
                        }
                        for (location in structure.b as Set<Va.e_2>) {
                            ranges.add(Va.d_2(location, theme.i))
                        }
                        for (location in structure.c as Set<Va.e_2>) {
                            ranges.add(Va.d_2(location, literalColor))
                        }
                        for (location in structure.d as Set<Va.e_2>) {
                            ranges.add(Va.d_2(location, theme.d))
                        }
                        for (location in structure.e as Set<Va.e_2>) {
                            ranges.add(Va.d_2(location, theme.e))
                        }
                        // Set h is coloured with theme.g, and set g (two loops down) with theme.h,
                        // so the letters are crossed between these two sets. Sets a and b likewise
                        // take theme.j and theme.i.
                        for (location in structure.h as Set<Va.e_2>) {
                            ranges.add(Va.d_2(location, theme.g))
                        }
                        for (location in structure.f as Set<Va.e_2>) {
                            ranges.add(Va.d_2(location, theme.f))
                        }
                        for (location in structure.g as Set<Va.e_2>) {
                            ranges.add(Va.d_2(location, theme.h))
                        }
                        highlights = ranges
                    } else {
                        // A language string that matches no constant is treated like a null
                        // language: an empty list is stored.
                        highlights = emptyList<Any?>()
                    }
                } else {
                    highlights = emptyList<Any?>()
                }
                composerImpl.f0(highlights)
            }
            // highlights is either the freshly built list or the one cached earlier, and it is
            // cast to List for the second cache below.
            val highlightList = highlights as List<*>
            composerImpl.p(false)
            composerImpl.U(1897222444)
            // The annotated text is keyed on the code string and on the range list object. A
            // rebuild of the highlights therefore feeds its new list into this check as well.
            val textChanged = composerImpl.g(code) or composerImpl.g(highlightList)
            var annotated = composerImpl.I()
            if (textChanged || annotated === empty) {
                // The text is just the code appended to an empty builder. Because append receives
                // a String?, a null code appends the four characters "null", while the highlight
                // step above produced no ranges for it.
                val builder = StringBuilder(16)
                ArrayList<Any?>()
                val spanRanges = ArrayList<x1.c_2>()
                ArrayList<Any?>()
                builder.append(code)
                // Each highlight becomes one span over its a() location, from a to b. A Va.d_2
                // keeps the low 24 bits of its colour b and gets full alpha, so b = 0x00336699
                // becomes 0xFF336699. Any other Va.b_2 subtype gets U0.s_2.k as its colour.
                for (highlight in highlightList as Iterable<Va.b_2>) {
                    val colorHighlight: Va.d_2? = if (highlight is Va.d_2) {
                        highlight
                    } else {
                        null
                    }
                    val color = if (colorHighlight != null) U0.O_2.c((colorHighlight.b and 0xffffff) or 0xff000000.toInt()) else U0.s_2.k
                    if (highlight is Va.a_2) {
                        val boldHighlight = highlight
                    }
                    val spanStyle = x1.F_2(color, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null,
                        65530)
                    val start = highlight.a().a
                    val end = highlight.a().b
                    spanRanges.add(x1.c_2(spanStyle, start, end, null, 8))
                }
                val text = builder.toString()
                // Every span range is finished by calling a() with the full text length. This runs
                // after the loop, once the builder holds the complete code.
                val finishedRanges = ArrayList<Any?>(spanRanges.size)
                val size = spanRanges.size
                for (i in 0 until size) {
                    finishedRanges.add(spanRanges[i].a(builder.length))
                }
                // The text and its finished spans form one x1.g_2, cached with f0 like the range
                // list, so an unchanged snippet skips the span-building loop.
                annotated = x1.g_2(text, finishedRanges)
                composerImpl.f0(annotated)
            }
            val annotatedString = annotated as x1.g_2
            composerImpl.p(false)
            // The cached annotated text goes to G4_2.c. Only the text and the composer vary from
            // call to call; the other arguments are fixed.
            G4_2.c(annotatedString, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null,
                composerImpl, 0, 0, 262142)
        }
        return Unit
    }

    /**
     * Sheet body for caseId 16, with two entries and a closing e0_2.m. c6.f_2.A receives
     * capturedFirst as its callback and c6.f_2.B receives capturedSecond. Each gets its own
     * c_2.d(modifier, 1.0F) modifier and the fixed flags 48. There is no callback caching here,
     * because both callbacks are passed straight through.
     */
    private fun renderSheetOptions(p1: Any?, p2: Any?, p3: Any?): Any {
        val scope = p1 as d0.F_2
        val composer = p2 as m_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as s_2).y()) {
            (composer as s_2).O()
        } else {
            val modifier = N0.o_2.m
            c6.f_2.A(48, composer, androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), capturedFirst as () -> Unit)
            c6.f_2.B(48, composer, androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), capturedSecond as () -> Unit)
            e0_2.m(composer, 0)
        }
        return Unit
    }

    /**
     * Body for caseId 17: a list of data-setting rows read from the ta.x_2 held in the
     * capturedSecond state. Field a decides whether the first toggle row appears at all, and b.a,
     * b.b and b.c give the three toggles' checked states. Every row's callback is built from the
     * ta.y_2 view model in capturedFirst with a fixed index: toggles use ta.B_2 with 0, 1 and 2,
     * and plain items use ta.z_2 with 4 and 5. Each callback is cached in its own group and
     * rebuilt only when i(viewModel) reports a change.
     */
    private fun renderToggleSettings(p1: Any?, p2: Any?, p3: Any?): Any {
        val paddingValues = p1 as d0.w0
        val composer = p2 as m_2
        val changed = (p3 as Number).toInt()
        // If the low scope bits (changed and 6) are unset, bit 4 is ORed in when g(paddingValues)
        // reports a change and bit 2 otherwise. The skip path needs the result masked with 0x13 to
        // equal 18. For example, changed = 16 with no change gives 18, so y() decides; with a
        // change it gives 20, which masks to 16, so the body runs.
        if (((if ((changed and 6) == 0) changed or (if ((composer as s_2).g(paddingValues)) 4 else 2) else changed) and 0x13) == 18
            && (composer as s_2).y()
        ) {
            (composer as s_2).O()
        } else {
            val modifier = N0.o_2.m
            // paddingValues from the caller is applied to the base modifier before E4.u_2.P, which
            // also receives the value built by E4.u_2.F. The materialised result becomes the
            // node's modifier below.
            val scrollModifier = E4.u_2.P(androidx.compose.foundation.layout.a_2.l(modifier, paddingValues),
                E4.u_2.F(0, composer, 0, 1), false, 14)
            val columnPolicy = d0.D_2.a(d0.p_2.c, N0.c_2.y, composer, 0)
            val composerImpl = composer as s_2
            // Node set-up sequence used by every layout in this file. P and m() are captured
            // before Y(). The node is created with l(nodeFactory) when O is true, otherwise i0()
            // is called. Then B0.b_2.y writes the policy, the local map and the materialised
            // modifier, and B1.r_2.o writes the key hash. The node stays open, with its children
            // emitted inside, until the matching p(true).
            val keyHash = composerImpl.P
            val localMap = composerImpl.m()
            val materialized = N0.a_2.d(composer, scrollModifier)
            val nodeFactory = m1.j_2.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.i0()
            }
            B0.b_2.y(composer, m1.j_2.f, columnPolicy)
            B0.b_2.y(composer, m1.j_2.e, localMap)
            val setKeyHash = m1.j_2.g
            // The key hash is written when O is true, or when the stored value from I() differs
            // from P. An existing node whose hash is unchanged skips this write.
            if (composerImpl.O || composerImpl.I() != keyHash) {
                B1.r_2.o(keyHash, composerImpl, keyHash, setKeyHash)
            }
            B0.b_2.y(composer, m1.j_2.d, materialized)
            // This group wraps only the optional first row. The p(false) after the if runs whether
            // or not the row was drawn, so it always matches this U.
            composerImpl.U(-120611510)
            val settingsState: B0.k1_2 = capturedSecond as k0_2
            // When a is false only the first toggle row is left out. The second and third toggles
            // and both plain items are drawn on every pass.
            val firstOptionShown = (settingsState.value as ta.x_2).a
            val empty = B0.l_2.a
            val viewModel = capturedFirst as ta.y_2
            if (firstOptionShown) {
                val rowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F)
                val title = be.h_2.C(composer, R.string.data_toggle_one_title)
                val description = be.h_2.C(composer, R.string.data_toggle_one_description)
                val checked = (settingsState.value as ta.x_2).b.a
                composerImpl.U(-120595020)
                val viewModelChanged = composerImpl.i(viewModel)
                var onCheckedChange = composerImpl.I()
                // ta.B_2(viewModel, 0) is rebuilt only when i(viewModel) reports a change or the
                // slot still holds empty; otherwise the cached callback is reused. The second and
                // third toggles repeat this pattern with indexes 1 and 2.
                if (viewModelChanged || onCheckedChange === empty) {
                    onCheckedChange = ta.B_2(viewModel, 0)
                    composerImpl.f0(onCheckedChange)
                }
                val onToggle = onCheckedChange as (Any?) -> Unit
                composerImpl.p(false)
                // X2.a_2.i receives the title, modifier, description, checked state and callback,
                // with flags 48. The two toggles below use the same call shape.
                X2.a_2.i(title, rowModifier, description, null, checked, false, onToggle, composer, 48)
            }
            composerImpl.p(false)
            val secondRowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F)
            val secondTitle = be.h_2.C(composer, R.string.data_toggle_two_title)
            val secondDescription = be.h_2.C(composer, R.string.data_toggle_two_description)
            val secondChecked = (settingsState.value as ta.x_2).b.b
            composerImpl.U(-120579824)
            val secondChanged = composerImpl.i(viewModel)
            var secondCallback = composerImpl.I()
            if (secondChanged || secondCallback === empty) {
                secondCallback = ta.B_2(viewModel, 1)
                composerImpl.f0(secondCallback)
            }
            val onSecondToggle = secondCallback as (Any?) -> Unit
            composerImpl.p(false)
            X2.a_2.i(secondTitle, secondRowModifier, secondDescription, null, secondChecked, false, onSecondToggle, composer, 48)
            val thirdRowModifier = androidx.compose.foundation.layout.c_2.d(modifier, 1.0F)
            val thirdTitle = be.h_2.C(composer, R.string.data_toggle_three_title)
            val thirdDescription = be.h_2.C(composer, R.string.data_toggle_three_description)
            val thirdChecked = (settingsState.value as ta.x_2).b.c
            composerImpl.U(-120563692)
            val thirdChanged = composerImpl.i(viewModel)
            var thirdCallback = composerImpl.I()
            if (thirdChanged || thirdCallback === empty) {
                thirdCallback = ta.B_2(viewModel, 2)
                composerImpl.f0(thirdCallback)
            }
            val onThirdToggle = thirdCallback as (Any?) -> Unit
            composerImpl.p(false)
            X2.a_2.i(thirdTitle, thirdRowModifier, thirdDescription, null, thirdChecked, false, onThirdToggle, composer, 48)
            val firstItem = ta.b_2.b
            composerImpl.U(-120550688)
            val firstItemChanged = composerImpl.i(viewModel)
            var firstItemCallback = composerImpl.I()
            if (firstItemChanged || firstItemCallback === empty) {
                // Plain items use ta.z_2, a separate callback type from the toggles' ta.B_2, with
                // indexes 4 and 5. Index 3 does not appear in this method.
                firstItemCallback = ta.z_2(viewModel, 4)
                composerImpl.f0(firstItemCallback)
            }
            val onFirstItemClick = firstItemCallback as () -> Unit
            composerImpl.p(false)
            // The click callback is attached by foundation.a_2.e first, and the itemPadding
            // spacing is applied outside it. Both plain items get the same 16f spacing this way.
            val firstItemModifier = androidx.compose.foundation.a_2.e(modifier, false, null, null, onFirstItemClick, 7)
            val itemPadding = 16f
            e0_2.d(firstItem, androidx.compose.foundation.layout.a_2.m(firstItemModifier, itemPadding), null, false, null,
                null, composer, 6, 60)
            val secondItem = ta.b_2.c
            composerImpl.U(-120536489)
            val secondItemChanged = composerImpl.i(viewModel)
            var secondItemCallback = composerImpl.I()
            if (secondItemChanged || secondItemCallback === empty) {
                secondItemCallback = ta.z_2(viewModel, 5)
                composerImpl.f0(secondItemCallback)
            }
            val onSecondItemClick = secondItemCallback as () -> Unit
            composerImpl.p(false)
            e0_2.d(secondItem,
                androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.e(modifier, false, null, null,
                    onSecondItemClick, 7), itemPadding), null, false, null, null, composer, 6, 60)
            // Closes the node opened by Y() once every row has been emitted inside it.
            composerImpl.p(true)
        }
        return Unit
    }

    /**
     * Settings screen for caseId 18, built from the ua.m_2 value in the capturedSecond state and
     * the ua.j_2 view model in capturedFirst. Sections run top to bottom: profile header, optional
     * sign-in, an item gated on h and j, theme choice, two switches, an item gated on j, two
     * links, optional support, items gated on d and j, then a footer with logo and version text.
     * Every clickable row caches its callback in its own group, keyed on each object the callback
     * captures.
     */
    private fun renderSettingsScreen(p1: Any?, p2: Any?, p3: Any?): Any {
        val innerPadding = p1 as d0.w0
        val composer = p2 as m_2
        val changed = (p3 as Number).toInt()
        // Same flag derivation as renderToggleSettings, keyed on innerPadding. The method returns
        // early only when the masked value is 18 and y() is true.
        val dirty = (if ((changed and 6) == 0) changed or (if ((composer as s_2).g(innerPadding)) 4 else 2) else changed) and 0x13
        if (dirty == 18) {
            val composerImpl = composer as s_2
            if (composerImpl.y()) {
                composerImpl.O()
                return Unit
            }
        }
        val modifier = N0.o_2.m
        val scrollModifier = E4.u_2.P(androidx.compose.foundation.layout.a_2.l(modifier, innerPadding),
            E4.u_2.F(0, composer, 0, 1), false, 14)
        val columnArrangement = d0.p_2.c
        val columnPolicy = d0.D_2.a(columnArrangement, N0.c_2.y, composer, 0)
        val composerImpl = composer as s_2
        val keyHash = composerImpl.P
        val localMap = composerImpl.m()
        val materialized = N0.a_2.d(composer, scrollModifier)
        val nodeFactory = m1.j_2.b
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.i0()
        }
        val setMeasurePolicy = m1.j_2.f
        B0.b_2.y(composer, setMeasurePolicy, columnPolicy)
        val setLocalMap = m1.j_2.e
        B0.b_2.y(composer, setLocalMap, localMap)
        val setKeyHash = m1.j_2.g
        if (composerImpl.O || composerImpl.I() != keyHash) {
            B1.r_2.o(keyHash, composerImpl, keyHash, setKeyHash)
        }
        val setModifier = m1.j_2.d
        B0.b_2.y(composer, setModifier, materialized)
        e0_2.k(composer, 0)
        val uiState = capturedSecond as k0_2
        // The profile fields come from b only when b is an R4.c_2. Otherwise the image, user name
        // and detail are null and the display name falls back to "Anonymous". The same fallback
        // applies when l itself is null.
        val profileImage = ((uiState.value as ua.m_2).b as? R4.c_2)?.j
        val displayName = ((uiState.value as ua.m_2).b as? R4.c_2)?.l ?: "Anonymous"
        val userName = ((uiState.value as ua.m_2).b as? R4.c_2)?.f
        val userDetail = ((uiState.value as ua.m_2).b as? R4.c_2)?.g
        ua.s_2.c(profileImage, displayName, userName, userDetail, null, composer, 24576)
        e0_2.k(composer, 0)
        composerImpl.U(609009391)
        // j gates the sign-in item here. It also hides the item that needs both h and j false, and
        // the two later items that test !j.
        val signedOut = (uiState.value as ua.m_2).j
        val empty = B0.l_2.a
        val viewModel = capturedFirst as ua.j_2
        if (signedOut) {
            composerImpl.U(609033250)
            val viewModelChanged = composerImpl.i(viewModel)
            var signInCallback = composerImpl.I()
            // ua.n_2 is used with indexes 1, 4, 5, 2 and 3 across this method, each cached in its
            // own group and keyed on viewModel. The index is the only argument that tells these
            // callbacks apart.
            if (viewModelChanged || signInCallback === empty) {
                signInCallback = ua.n_2(viewModel, 1)
                composerImpl.f0(signInCallback)
            }
            val onSignIn = signInCallback as () -> Unit
            composerImpl.p(false)
            val signInModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.e(modifier, false,
                null, null, onSignIn, 7), 16f)
            e0_2.d(ua.b_2.b, signInModifier, ua.b_2.c, false, ua.b_2.d, null, composer, 24966, 40)
        }
        composerImpl.p(false)
        composerImpl.U(609038653)
        // Shown only when neither h nor j is true. The g field both enables the click in
        // foundation.a_2.e and is passed as the row's enabled argument to e0_2.d.
        if (!(uiState.value as ua.m_2).h && !(uiState.value as ua.m_2).j) {
            val header = ua.b_2.e
            val itemPadding = 16f
            e0_2.d(header, androidx.compose.foundation.layout.a_2.m(modifier, itemPadding), null, false, null, null, composer,
                54, 60)
            val itemEnabled = (uiState.value as ua.m_2).g
            val clickEnabled = (uiState.value as ua.m_2).g
            composerImpl.U(609094601)
            val viewModelChanged = composerImpl.i(viewModel)
            var itemCallback = composerImpl.I()
            if (viewModelChanged || itemCallback === empty) {
                itemCallback = ua.n_2(viewModel, 4)
                composerImpl.f0(itemCallback)
            }
            val onItemClick = itemCallback as () -> Unit
            composerImpl.p(false)
            val itemModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.e(modifier,
                clickEnabled, null, null, onItemClick, 6), itemPadding)
            // The third argument is a composable lambda from J0.h_2.e wrapping ea.h_2(uiState, 1),
            // so it reads the state itself whenever it runs.
            e0_2.d(ua.b_2.f, itemModifier, J0.h_2.e(-701077701, composer, ea.h_2(uiState, 1)), itemEnabled, ua.b_2.g, null,
                composer, 24966, 32)
            e0_2.k(composer, 0)
        }
        composerImpl.p(false)
        val themeHeader = ua.b_2.h
        val itemPadding = 16f
        e0_2.d(themeHeader, androidx.compose.foundation.layout.a_2.m(modifier, itemPadding), null, false, null, null,
            composer, 54, 60)
        composerImpl.U(609113803)
        val themeChanged = composerImpl.i(viewModel)
        var themeCallback = composerImpl.I()
        if (themeChanged || themeCallback === empty) {
            // The theme callback ua.p_2(viewModel, 0) takes one argument. ua.s_2.a receives it
            // along with the current field a of the state.
            themeCallback = ua.p_2(viewModel, 0)
            composerImpl.f0(themeCallback)
        }
        val onThemeSelected = themeCallback as (Any?) -> Unit
        composerImpl.p(false)
        ua.s_2.a(null, onThemeSelected, (uiState.value as ua.m_2).a, composer, 0)
        e0_2.k(composer, 0)
        e0_2.d(ua.b_2.i, androidx.compose.foundation.layout.a_2.m(modifier, itemPadding), null, false, null, null, composer,
            54, 60)
        val firstSwitchChecked = (uiState.value as ua.m_2).f
        val firstSwitchTitle = ua.b_2.j
        val firstSwitchDescription = ua.b_2.k
        composerImpl.U(609140900)
        val firstSwitchChanged = composerImpl.i(viewModel)
        var firstSwitchCallback = composerImpl.I()
        if (firstSwitchChanged || firstSwitchCallback === empty) {
            // The two switches share ua.p_2 with indexes 1 and 2. The first shows field f as its
            // checked state and the second shows field e.
            firstSwitchCallback = ua.p_2(viewModel, 1)
            composerImpl.f0(firstSwitchCallback)
        }
        val onFirstSwitch = firstSwitchCallback as (Any?) -> Unit
        composerImpl.p(false)
        X2.a_2.h(firstSwitchTitle, null, null, firstSwitchDescription, firstSwitchChecked, false, onFirstSwitch, composer,
            3078, 38)
        val secondSwitchChecked = (uiState.value as ua.m_2).e
        val secondSwitchTitle = ua.b_2.l
        val secondSwitchDescription = ua.b_2.m
        composerImpl.U(609153378)
        val secondSwitchChanged = composerImpl.i(viewModel)
        var secondSwitchCallback = composerImpl.I()
        if (secondSwitchChanged || secondSwitchCallback === empty) {
            secondSwitchCallback = ua.p_2(viewModel, 2)
            composerImpl.f0(secondSwitchCallback)
        }
        val onSecondSwitch = secondSwitchCallback as (Any?) -> Unit
        composerImpl.p(false)
        X2.a_2.h(secondSwitchTitle, null, null, secondSwitchDescription, secondSwitchChecked, false, onSecondSwitch, composer,
            3078, 38)
        e0_2.k(composer, 0)
        e0_2.d(ua.b_2.n, androidx.compose.foundation.layout.a_2.m(modifier, itemPadding), null, false, null, null, composer,
            54, 60)
        // Context comes from the Android composition local b. It is read once and captured by the
        // link callbacks and the support callback.
        val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
        composerImpl.U(609169141)
        // This item uses ua.n_2 index 5 and, like the sign-in item's opposite, is hidden whenever
        // j is true.
        if (!(uiState.value as ua.m_2).j) {
            composerImpl.U(609178988)
            val viewModelChanged = composerImpl.i(viewModel)
            var itemCallback = composerImpl.I()
            if (viewModelChanged || itemCallback === empty) {
                itemCallback = ua.n_2(viewModel, 5)
                composerImpl.f0(itemCallback)
            }
            val onItemClick = itemCallback as () -> Unit
            composerImpl.p(false)
            val itemModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.e(modifier, false,
                null, null, onItemClick, 7), itemPadding)
            e0_2.d(ua.b_2.o, itemModifier, null, false, ua.b_2.p, null, composer, 24582, 44)
        }
        composerImpl.p(false)
        val firstLink = be.h_2.C(composer, R.string.settings_terms_url)
        composerImpl.U(609193383)
        // The link callback captures the resolved URL string and the context, so both are keys. A
        // new context or a changed string rebuilds it, and ua.q_2's middle argument, 0 or 1,
        // separates the two links.
        val firstLinkChanged = composerImpl.i(context) or composerImpl.g(firstLink)
        var firstLinkCallback = composerImpl.I()
        if (firstLinkChanged || firstLinkCallback === empty) {
            firstLinkCallback = ua.q_2(firstLink, 0, context)
            composerImpl.f0(firstLinkCallback)
        }
        val onFirstLink = firstLinkCallback as () -> Unit
        composerImpl.p(false)
        val firstLinkModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.e(modifier, false,
            null, null, onFirstLink, 7), itemPadding)
        e0_2.d(ua.b_2.q, firstLinkModifier, null, false, ua.b_2.r, null, composer, 24582, 44)
        val secondLink = be.h_2.C(composer, R.string.settings_privacy_policy_url)
        composerImpl.U(609209256)
        val secondLinkChanged = composerImpl.i(context) or composerImpl.g(secondLink)
        var secondLinkCallback = composerImpl.I()
        if (secondLinkChanged || secondLinkCallback === empty) {
            secondLinkCallback = ua.q_2(secondLink, 1, context)
            composerImpl.f0(secondLinkCallback)
        }
        val onSecondLink = secondLinkCallback as () -> Unit
        composerImpl.p(false)
        val secondLinkModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.e(modifier, false,
            null, null, onSecondLink, 7), itemPadding)
        e0_2.d(ua.b_2.s, secondLinkModifier, null, false, ua.b_2.t, null, composer, 24582, 44)
        e0_2.k(composer, 0)
        composerImpl.U(609216523)
        // The support section appears only when i is true. Its callback comes from the io.intercom
        // views package with the tag value 10 and is keyed on both viewModel and context.
        if ((uiState.value as ua.m_2).i) {
            e0_2.d(ua.b_2.u, androidx.compose.foundation.layout.a_2.m(modifier, itemPadding), null, false, null, null,
                composer, 54, 60)
            composerImpl.U(609259137)
            val supportChanged = composerImpl.i(viewModel) or composerImpl.i(context)
            var supportCallback = composerImpl.I()
            if (supportChanged || supportCallback === empty) {
                supportCallback = io.intercom.android.sdk.views.compose.l_2(10, viewModel, context)
                composerImpl.f0(supportCallback)
            }
            val onSupport = supportCallback as () -> Unit
            composerImpl.p(false)
            val supportModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.e(modifier, false,
                null, null, onSupport, 7), itemPadding)
            e0_2.d(ua.b_2.v, supportModifier, ua.b_2.w, false, ua.b_2.x, null, composer, 24966, 40)
        }
        composerImpl.p(false)
        e0_2.h(composer, 0)
        composerImpl.U(609267693)
        // Shown only when d is true, with ua.n_2 index 2.
        if ((uiState.value as ua.m_2).d) {
            composerImpl.U(609277447)
            val viewModelChanged = composerImpl.i(viewModel)
            var itemCallback = composerImpl.I()
            if (viewModelChanged || itemCallback === empty) {
                itemCallback = ua.n_2(viewModel, 2)
                composerImpl.f0(itemCallback)
            }
            val onItemClick = itemCallback as () -> Unit
            composerImpl.p(false)
            val itemModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.e(modifier, false,
                null, null, onItemClick, 7), itemPadding)
            e0_2.d(ua.b_2.y, itemModifier, null, false, ua.b_2.z, null, composer, 24582, 44)
        }
        composerImpl.p(false)
        composerImpl.U(609281731)
        // Same !j condition as the earlier index-5 item; this row uses index 3.
        if (!(uiState.value as ua.m_2).j) {
            composerImpl.U(609299204)
            val viewModelChanged = composerImpl.i(viewModel)
            var itemCallback = composerImpl.I()
            if (viewModelChanged || itemCallback === empty) {
                itemCallback = ua.n_2(viewModel, 3)
                composerImpl.f0(itemCallback)
            }
            val onItemClick = itemCallback as () -> Unit
            composerImpl.p(false)
            val itemModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.a_2.e(modifier, false,
                null, null, onItemClick, 7), itemPadding)
            e0_2.d(ua.b_2.A, itemModifier, null, false, ua.b_2.B, null, composer, 24582, 44)
        }
        composerImpl.p(false)
        e0_2.n(composer, 0)
        val centerAlignment = N0.c_2.z
        // The footer is a separate node inside the outer one. Its modifier uses the 1.0F fraction
        // and 4f, and its policy comes from d0.D_2.a with centerAlignment and flags 48. It reuses
        // nodeFactory and the setter values captured for the outer node.
        val footerModifier = androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 4f)
        val footerPolicy = d0.D_2.a(columnArrangement, centerAlignment, composer, 48)
        val footerKeyHash = composerImpl.P
        val footerLocalMap = composerImpl.m()
        val footerMaterialized = N0.a_2.d(composer, footerModifier)
        composerImpl.Y()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.i0()
        }
        B0.b_2.y(composer, setMeasurePolicy, footerPolicy)
        B0.b_2.y(composer, setLocalMap, footerLocalMap)
        if (composerImpl.O || composerImpl.I() != footerKeyHash) {
            B1.r_2.o(footerKeyHash, composerImpl, footerKeyHash, setKeyHash)
        }
        B0.b_2.y(composer, setModifier, footerMaterialized)
        val logo = Aa.a_2.s
        val themeLocal = S9.d_2.a
        val logoTint = (composerImpl.k(themeLocal) as S9.a_2).h()
        val logoModifier = androidx.compose.foundation.layout.c_2.m(modifier, 24f)
        composerImpl.U(-1625315042)
        val logoChanged = composerImpl.i(viewModel)
        var logoHandler = composerImpl.I()
        if (logoChanged || logoHandler === empty) {
            // X.j_2(5, viewModel) becomes a PointerInputEventHandler cached per viewModel.
            // g1.B_2.a attaches it to the 24f logo modifier together with Unit.
            logoHandler = X.j_2(5, viewModel)
            composerImpl.f0(logoHandler)
        }
        val logoTapHandler = logoHandler as PointerInputEventHandler
        composerImpl.p(false)
        U7.b_2.d(logo, null, g1.B_2.a(logoModifier, Unit, logoTapHandler), logoTint, false, composer, 48, 16)
        e0_2.o(composer, 0)
        // versionName stays "Unknown" in two cases: getPackageInfo throws NameNotFoundException,
        // which is passed to Ba.a_2.c, or the returned info has a null versionName. Only that
        // exception is caught, so any other throwable leaves the composable. The lookup repeats on
        // every pass that reaches this point.
        var versionName = "Unknown"
        val packageManager = context.packageManager
        val packageName = context.packageName
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            if (packageInfo != null) {
                val installedVersion = packageInfo.versionName
                if (installedVersion != null) {
                    versionName = installedVersion
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Ba.a_2.c(null, e)
        }
        val clipboard = composerImpl.k(n1.h0_2.e) as n1.f0_2
        // The label is a fixed prefix followed by versionName, such as the prefix plus "1.2.3".
        // This same x1.g_2 is captured by the tap handler below, so the handler holds the text
        // that is shown.
        val versionText = x1.g_2("Grok Android Beta " + versionName)
        val typography = W5.k.E(composer)
        val typeface = Typeface.MONOSPACE
        val fontFamily = Q5.c_2.F(typeface)
        // Typography entry i is copied through x1.P_2.b with only the font family replaced by the
        // monospace one. The remaining arguments are fixed values that leave the rest of the style
        // as it is.
        val versionStyle = x1.P_2.b(typography.i as x1.P_2, 0L, 0L, null, fontFamily, 0L, null, 0, 0L, null, null, 0, 16777183)
        val versionColor = (composerImpl.k(S9.d_2.a) as S9.a_2).h()
        composerImpl.U(-1625290859)
        // Keyed on the clipboard local and on the text, so a different clipboard object or a new
        // version string rebuilds n0.K_2.
        val copyChanged = composerImpl.i(clipboard) or composerImpl.g(versionText)
        var copyHandler = composerImpl.I()
        if (copyChanged || copyHandler === empty) {
            copyHandler = n0.K_2(3, clipboard, versionText)
            composerImpl.f0(copyHandler)
        }
        val copyTapHandler = copyHandler as PointerInputEventHandler
        composerImpl.p(false)
        val versionModifier = g1.B_2.a(modifier, Unit, copyTapHandler)
        G4_2.c(versionText, versionModifier, versionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, versionStyle, composer, 0, 0, 131064)
        // This first p(true) closes the footer node. e0_2.g then runs inside the outer node, and
        // the final p(true) closes the outer node opened at the top.
        composerImpl.p(true)
        e0_2.g(composer, 0)
        composerImpl.p(true)
        return Unit
    }

    /**
     * Dispatches on caseId. modifier and empty are read once for the inline branches, while the
     * delegated branches 8, 16, 17 and 18 read their own. Any caseId not in 0..18, negatives
     * included, falls to the else branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val modifier: r_2 = N0.o_2.m
        val empty = B0.l_2.a
        return when (caseId) {
            0 -> {
                val scope = p1 as d0.G0_2
                val composer = p2 as m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as s_2
                    if (composerImpl.y()) {
                        composerImpl.O()
                        return Unit
                    }
                }
                val composerImpl = composer as s_2
                composerImpl.U(417807829)
                // Label row. An icon is drawn only when capturedFirst is a non-null Aa.b_2, tagged
                // "label-icon"; the capturedSecond text is drawn on every pass. The
                // U(417807829)/p(false) group is emitted whether or not the icon is.
                if (capturedFirst as Aa.b_2? != null) {
                    val iconModifier = androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.c_2.b,
                        "label-icon")
                    U7.b_2.d(capturedFirst as Aa.b_2, null, iconModifier, 0L, false, composerImpl, 432, 24)
                }
                composerImpl.p(false)
                G4_2.b((capturedSecond as String).toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    1, 0, null, null, composerImpl, 0, 3072, 122878)
                Unit
            }
            1 -> {
                val scope = p1 as d0.F_2
                val composer = p2 as m_2
                var changed = (p3 as Number).toInt()
                if ((6 and changed) == 0) {
                    changed = changed or (if ((composer as s_2).g(scope)) 4 else 2)
                }
                if ((changed and 0x13) == 18) {
                    val composerImpl = composer as s_2
                    if (composerImpl.y()) {
                        composerImpl.O()
                        return Unit
                    }
                }
                val menu = Ia.j_2.a
                val composerImpl = composer as s_2
                composerImpl.U(1888317514)
                // The dismiss callback Ia.a_2(expandedState, 2) is built only while the slot holds
                // empty, with no key check. It therefore keeps the capturedSecond state it saw
                // when it was first built.
                var dismissCallback = composerImpl.I()
                if (dismissCallback === empty) {
                    val expandedState = capturedSecond as k0_2
                    dismissCallback = Ia.a_2(expandedState, 2)
                    composerImpl.f0(dismissCallback)
                }
                val onDismiss = dismissCallback as () -> Unit
                composerImpl.p(false)
                // (changed and 0xe) forwards the scope bits derived above, and 0xd80 is ORed in as
                // fixed flags for menu.b.
                menu.b(scope, capturedFirst as tc.a_2<*>, onDismiss, composerImpl, (changed and 0xe) or 0xd80)
                Unit
            }
            2 -> {
                val scope = p1 as V.C_2
                val composer = p2 as m_2
                val changed = (p3 as Number).toInt()
                val entry = capturedFirst as T5.a_2
                val transition = entry.d
                val composerImpl = composer as s_2
                composerImpl.U(-1963454420)
                // When entry.d is null the box uses the plain modifier. Otherwise transition.a
                // receives the scope, entry.b and the scope bits, and returns the box's modifier.
                val animatedModifier: r_2? = if (transition == null) {
                    null
                } else {
                    transition.a(scope, entry.b, composerImpl, changed and 0xe)
                }
                composerImpl.p(false)
                val boxModifier = animatedModifier ?: modifier
                val boxPolicy = d0.v_2.d(N0.c_2.m, false)
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = N0.a_2.d(composerImpl, boxModifier)
                val nodeFactory = m1.j_2.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                B0.b_2.y(composerImpl, m1.j_2.f, boxPolicy)
                B0.b_2.y(composerImpl, m1.j_2.e, localMap)
                val setKeyHash = m1.j_2.g
                if (composerImpl.O || composerImpl.I() != keyHash) {
                    B1.r_2.o(keyHash, composerImpl, keyHash, setKeyHash)
                }
                B0.b_2.y(composerImpl, m1.j_2.d, materialized)
                (capturedSecond as J0.g_2).invoke(scope, entry.a, composerImpl, changed and 0xe)
                composerImpl.p(true)
                Unit
            }
            3 -> {
                val scope = p1 as V.q0_2
                val composer = p2 as m_2
                val changed = (p3 as Number).toInt()
                if (((if ((6 and changed) == 0) changed or (if ((composer as s_2).g(scope)) 4 else 2) else changed) and 0x13) == 18) {
                    val composerImpl = composer as s_2
                    if (composerImpl.y()) {
                        composerImpl.O()
                        return Unit
                    }
                }
                // capturedFirst is the caller's modifier, extended by c_2.c with 1.0F before it
                // becomes the box's modifier.
                val boxModifier = androidx.compose.foundation.layout.c_2.c(capturedFirst as r_2, 1.0F)
                val boxPolicy = d0.v_2.d(N0.c_2.m, false)
                val composerImpl = composer as s_2
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = N0.a_2.d(composer, boxModifier)
                val nodeFactory = m1.j_2.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                B0.b_2.y(composer, m1.j_2.f, boxPolicy)
                B0.b_2.y(composer, m1.j_2.e, localMap)
                val setKeyHash = m1.j_2.g
                if (composerImpl.O || composerImpl.I() != keyHash) {
                    B1.r_2.o(keyHash, composerImpl, keyHash, setKeyHash)
                }
                B0.b_2.y(composer, m1.j_2.d, materialized)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val navigator = capturedSecond as W9.K_2
                val navigatorHost = navigator as W9.z_2
                val backStack = navigatorHost.u
                val enterTransition = be.h_2.r()
                val exitTransition = c2.c_2.I()
                // T5.v_2 combines the enter and exit values with 1 as its first argument.
                // c6.f_2.c0 then adds the back callback, which is keyed on navigator.
                val transition = T5.v_2(1, enterTransition, exitTransition)
                composerImpl.U(-350115791)
                val navigatorChanged = composerImpl.i(navigator)
                var backCallback = composerImpl.I()
                if (navigatorChanged || backCallback === empty) {
                    backCallback = Ac.o_2(11, navigator)
                    composerImpl.f0(backCallback)
                }
                val onBack = backCallback as (Any?) -> Unit
                composerImpl.p(false)
                c6.f_2.e(backStack, null, c6.f_2.c0(transition, onBack, 2),
                    J0.h_2.e(423062728, composer, W9.M_2(0, scope)), composer, 3072, 2)
                // The overlay for navigatorHost.v is placed with boxScope.a at N0.c_2.n and passed
                // through d0.g_2.p and d0.g_2.o. a_2.q then applies 56f in its second slot.
                val overlayModifier = androidx.compose.foundation.layout.a_2.q(
                    d0.g_2.o(d0.g_2.p(boxScope.a(modifier, N0.c_2.n))), 0.0F, 56f, 0.0F, 0.0F, 13)
                B5.g_2.e(navigatorHost.v, overlayModifier, composer, 0)
                composerImpl.p(true)
                Unit
            }
            4 -> {
                val message = p1 as X9.j_2
                val composer = p2 as m_2
                val changed = (p3 as Number).toInt()
                // selectedId is read from the state value on each pass. Only the low scope bits of
                // changed go to Q5.c_2.M with the message from p1.
                val selectedId = ((capturedSecond as k0_2).value as X9.z_2).b
                Q5.c_2.M(message, capturedFirst as X9.M_2, selectedId, null, composer, changed and 0xe)
                Unit
            }
            5 -> {
                val scope = p1 as V.C_2
                val composer = p2 as m_2
                (p3 as Number).toInt()
                val message = capturedFirst as X9.j_2
                // X2.a_2.E is applied to both h and i of the message. The two results, the same
                // message and field b of capturedSecond go to c2.c_2.a. This branch has no skip
                // test, so it calls c2.c_2.a on every invocation.
                val firstAttachments = X2.a_2.E(message.h)
                val secondAttachments = X2.a_2.E(message.i)
                val attachmentState = (capturedSecond as Y9.a_2).b
                c2.c_2.a(firstAttachments, secondAttachments, capturedFirst as X9.j_2, attachmentState, null, composer, 0)
                Unit
            }
            6 -> {
                val scope = p1 as V.C_2
                val composer = p2 as m_2
                (p3 as Number).toInt()
                val reply = (capturedFirst as X9.q_2).c
                // Nothing is drawn when the message's c is null. Otherwise capturedSecond is
                // called as a three-argument function with c, the composer and 0.
                if (reply != null) {
                    (capturedSecond as (Any?, Any?, Any?) -> Any?).invoke(reply, composer, 0)
                }
                Unit
            }
            7 -> {
                val scope = p1 as d0.F_2
                val composer = p2 as m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as s_2
                    if (composerImpl.y()) {
                        composerImpl.O()
                        return Unit
                    }
                }
                val baseModifier = N0.o_2.m
                // The column gets 16f padding and the 1.0F fraction. Its children are, in order,
                // the title, the text field and the send button.
                val columnModifier = androidx.compose.foundation.layout.c_2.d(
                    androidx.compose.foundation.layout.a_2.m(baseModifier, 16f), 1.0F)
                val columnPolicy = d0.D_2.a(d0.p_2.c, N0.c_2.y, composer, 0)
                val composerImpl = composer as s_2
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = N0.a_2.d(composer, columnModifier)
                val nodeFactory = m1.j_2.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                B0.b_2.y(composer, m1.j_2.f, columnPolicy)
                B0.b_2.y(composer, m1.j_2.e, localMap)
                val setKeyHash = m1.j_2.g
                if (composerImpl.O || composerImpl.I() != keyHash) {
                    B1.r_2.o(keyHash, composerImpl, keyHash, setKeyHash)
                }
                B0.b_2.y(composer, m1.j_2.d, materialized)
                val title = be.h_2.C(composer, R.string.feedback_sheet_title)
                val typography = W5.k.E(composer)
                G4_2.b(title, androidx.compose.foundation.layout.a_2.q(baseModifier, 0.0F, 0.0F, 0.0F, 8f, 7), 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.e as x1.P_2, composer, 48, 0, 65532)
                e0_2.o(composer, 0)
                composerImpl.U(-18355993)
                // The text holder is created from "" once per slot and never rebuilt; its value is
                // the field's text. onValueChange is also built once, from this holder, with
                // R5.a_2 and the tag 4.
                var textState = composerImpl.I()
                if (textState === empty) {
                    textState = B0.b_2.t("")
                    composerImpl.f0(textState)
                }
                val feedbackText = textState as k0_2
                composerImpl.p(false)
                val value = feedbackText.value as String
                composerImpl.U(-18350851)
                var valueCallback = composerImpl.I()
                if (valueCallback === empty) {
                    valueCallback = R5.a_2(feedbackText, 4)
                    composerImpl.f0(valueCallback)
                }
                val onValueChange = valueCallback as (Any?) -> Unit
                composerImpl.p(false)
                B4.a(value, onValueChange,
                    Q5.c_2.j0(composer,
                        androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0F),
                            100f)), false, false, null, null, Y9.i.a, null, null, null, null, null, false, null, null,
                    null, false, 0, 0, null, null, null, composer, 12582960, 0, 0, 8388472)
                e0_2.o(composer, 0)
                composerImpl.U(-18335693)
                val onSubmit = capturedFirst as (Any?) -> Unit
                val submitChanged = composerImpl.g(onSubmit)
                var sendCallback = composerImpl.I()
                // T5.b_2 captures onSubmit, the text holder and the capturedSecond sheet state,
                // but only onSubmit is checked as a key. The holder is a single object for the
                // slot's lifetime.
                if (submitChanged || sendCallback === empty) {
                    val sheetState = capturedSecond as k0_2
                    sendCallback = T5.b_2(onSubmit, feedbackText, sheetState)
                    composerImpl.f0(sendCallback)
                }
                val onSend = sendCallback as () -> Unit
                composerImpl.p(false)
                val endAlignment = N0.c_2.A
                // The button is aligned with HorizontalAlignElement at N0.c_2.A and runs onSend.
                // Its other arguments are fixed.
                O5.MixpanelLogger.colorButton(onSend, HorizontalAlignElement(endAlignment), null, null, null, false, null, null, Y9.i.b, composer,
                    100663296, 252)
                composerImpl.p(true)
                Unit
            }
            8 -> renderCodeBlock(p1, p2, p3)
            9 -> {
                val scope = p1 as V.C_2
                val composer = p2 as m_2
                (p3 as Number).toInt()
                // The personality list is field h.b of the app.voice.U_2 state value. controller
                // is fa.k0_2.h() of capturedFirst.
                val personalities = ((capturedSecond as k0_2).value as app.voice.U_2).h.b as List<*>
                val controller = (capturedFirst as fa.k0_2).h()
                val composerImpl = composer as s_2
                composerImpl.U(-338650701)
                val controllerChanged = composerImpl.i(controller)
                var selectCallback = composerImpl.I()
                // The callback is a function reference to selectPersonality on controller, built
                // with Lc.j_2 and cached per controller. It is stored as lc.e_2 and then cast to a
                // one-argument function for y.j_2.b.
                if (controllerChanged || selectCallback === empty) {
                    val selectReference = Lc.j_2(1, controller, u.f0_2::class.java, "selectPersonality",
                        "selectPersonality(Lai/x/grok/voice/GrokVoiceController\$Personality;)V", 0, 19)
                    composerImpl.f0(selectReference)
                    selectCallback = selectReference
                }
                val selectFunction = selectCallback as lc.e_2
                composerImpl.p(false)
                y.j_2.b(0, composerImpl, null, selectFunction as (Any?) -> Unit, personalities)
                Unit
            }
            10 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as m_2
                val changed = (p3 as Number).toInt()
                if (((if ((6 and changed) == 0) changed or (if ((composer as s_2).g(itemScope)) 4 else 2) else changed) and 0x13) == 18) {
                    val composerImpl = composer as s_2
                    if (composerImpl.y()) {
                        composerImpl.O()
                        return Unit
                    }
                }
                // The item modifier starts from e1.c_2.w with the m0.e_2 held by the Lazy in
                // ha.s_2.a. Reading value here computes that Lazy on first use. It is then sized
                // with 120f and given a_2.d(…, 1.0F, true).
                val itemModifier = androidx.compose.foundation.lazy.b(itemScope,
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.c_2.m(e1.c_2.w(modifier,
                        (ha.s_2.a as Lazy<*>).value as m0.e_2), 120f), 1.0F, true))
                val boxPolicy = d0.v_2.d(N0.c_2.m, false)
                val composerImpl = composer as s_2
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = N0.a_2.d(composer, itemModifier)
                val nodeFactory = m1.j_2.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                B0.b_2.y(composer, m1.j_2.f, boxPolicy)
                B0.b_2.y(composer, m1.j_2.e, localMap)
                val setKeyHash = m1.j_2.g
                if (composerImpl.O || composerImpl.I() != keyHash) {
                    B1.r_2.o(keyHash, composerImpl, keyHash, setKeyHash)
                }
                B0.b_2.y(composer, m1.j_2.d, materialized)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                composerImpl.U(767217361)
                // errorHolder starts at null and is created once per slot. onError, built once
                // below from R5.a_2 with tag 7, is wired to it. While the holder holds a string,
                // the request's k field gets an A5.a_2 built from that string and an empty map;
                // while it holds null, k is null.
                var errorHolder = composerImpl.I()
                if (errorHolder === empty) {
                    errorHolder = B0.b_2.t(null)
                    composerImpl.f0(errorHolder)
                }
                val errorState = errorHolder as k0_2
                composerImpl.p(false)
                val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
                val requestBuilder = F5.d_2(context)
                val attachment = capturedFirst as o.i
                // Field c of the request builder receives attachment.b, and a() later builds the
                // request passed to q5.l_2.c.
                requestBuilder.c = attachment.b
                val errorValue = errorState.value as String?
                val cacheKey: A5.a_2? = if (errorValue != null) {
                    A5.a_2(errorValue, emptyMap<Any?, Any?>())
                } else {
                    null
                }
                requestBuilder.k = cacheKey
                val request = requestBuilder.a()
                val themeLocal = S9.d_2.a
                // Theme colour h() is scaled by 0.05F with U0.s_2.b. The result serves as the
                // image's background, painted with U0.O_2.a, and as the placeholder through
                // Z0.b_2.
                val placeholderColor = U0.s_2.b(0.05F, (composerImpl.k(themeLocal) as S9.a_2).h())
                val imageModifier = androidx.compose.foundation.a_2.b(boxScope.b(), placeholderColor, U0.O_2.a)
                val placeholder = Z0.b_2(placeholderColor)
                composerImpl.U(767242616)
                var errorCallback = composerImpl.I()
                if (errorCallback === empty) {
                    errorCallback = R5.a_2(errorState, 7)
                    composerImpl.f0(errorCallback)
                }
                val onError = errorCallback as (Any?) -> Unit
                composerImpl.p(false)
                q5.l_2.c(request, imageModifier, placeholder, null, onError, composer, 12582960, 31600)
                val closeIcon = Aa.a_2.k
                val buttonModifier = androidx.compose.foundation.layout.c_2.m(
                    androidx.compose.foundation.layout.a_2.m(modifier, 4f), 32f)
                // The close button's background is d() at 0.8F, with shape e from the shapes
                // local. It gets a 1f edge in colour b() with the same shape and 8f inside, on top
                // of 4f and a 32f size.
                val buttonBackground = U0.s_2.b(0.8F, (composerImpl.k(themeLocal) as S9.a_2).d())
                val shapesLocal = x3.a
                val decoratedModifier = androidx.compose.foundation.layout.a_2.m(e1.c_2.s(androidx.compose.foundation.a_2.b(
                    buttonModifier, buttonBackground, (composerImpl.k(shapesLocal) as w3).e), 1f,
                    (composerImpl.k(themeLocal) as S9.a_2).b(), (composerImpl.k(shapesLocal) as w3).e), 8f)
                composerImpl.U(767276018)
                val onRemove = capturedSecond as (Any?) -> Unit
                // Ia.d_2 with tag 18 captures onRemove and the attachment, so both are keys for
                // the cached dismiss callback.
                val removeChanged = composerImpl.g(onRemove) or composerImpl.i(attachment)
                var dismissCallback = composerImpl.I()
                if (removeChanged || dismissCallback === empty) {
                    dismissCallback = Ia.d_2(18, onRemove, attachment)
                    composerImpl.f0(dismissCallback)
                }
                val onDismiss = dismissCallback as () -> Unit
                composerImpl.p(false)
                // The close icon is described as "dismiss" and is placed with boxScope.a at
                // N0.c_2.o, on the decorated, clickable modifier.
                U7.b_2.d(closeIcon, "dismiss",
                    boxScope.a(androidx.compose.foundation.a_2.e(decoratedModifier, false, null, null, onDismiss, 7),
                        N0.c_2.o), 0L, false, composer, 48, 24)
                composerImpl.p(true)
                Unit
            }
            11 -> {
                val scope = p1 as V.C_2
                val composer = p2 as m_2
                (p3 as Number).toInt()
                val panelController = capturedFirst as ka.z_2
                // visible is panelController.a().a(). The ka.u_2 block is cached per controller
                // and passed to B0.b_2.f together with visible.
                val visible = panelController.a().a()
                val composerImpl = composer as s_2
                composerImpl.U(-185727135)
                val controllerChanged = composerImpl.g(panelController)
                var effectBlock = composerImpl.I()
                if (controllerChanged || effectBlock === empty) {
                    effectBlock = ka.u_2(panelController, null)
                    composerImpl.f0(effectBlock)
                }
                val visibilityEffect = effectBlock as (Any?, Any?) -> Any?
                composerImpl.p(false)
                B0.b_2.f(composerImpl, visibilityEffect, visible)
                val sizeModifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.a_2.q(N0.o_2.m,
                    0.0F, 0.0F, 0.0F, 4f, 7), 200f, 0.0F, 2)
                val shapesLocal = x3.a
                // Modifier chain: 4f in the last padding slot, then c_2.b with 200f, then ka.q_2.K
                // with 1f and shape e. Next comes an edge of 0.1f in b() and e1.c_2.w with the
                // same shape. The haze modifier then uses state b, background a(), one tint of d()
                // at 0.8F, 32f and 0.05F.
                val shadowModifier = ka.q_2.K(sizeModifier, 1f, (composerImpl.k(shapesLocal) as w3).e, 0L, 0L, 28)
                val themeLocal = S9.d_2.a
                val clippedModifier = e1.c_2.w(e1.c_2.s(shadowModifier, 0.1f, (composerImpl.k(themeLocal) as S9.a_2).b(),
                    (composerImpl.k(shapesLocal) as w3).e), (composerImpl.k(shapesLocal) as w3).e)
                val hazeState = panelController.a().b.value as Sa.h_2
                val hazeBackground = (composerImpl.k(themeLocal) as S9.a_2).a()
                Sa.k.c
                val tintColor = U0.s_2.b(0.8F, (composerImpl.k(themeLocal) as S9.a_2).d())
                val tints = Z2.c_2.S(Sa.k(tintColor, 3))
                val hazeModifier = dev.chrisbanes.haze.a_2.a(clippedModifier, hazeState,
                    Sa.i(hazeBackground, tints, 32f, 0.05F, 16))
                d0.o0_2.Min
                // The focus-package modifier links the panel to panelController.a().c after a_2.s
                // is applied to the haze chain.
                val focusModifier = androidx.compose.ui.focus.a_2.a(androidx.compose.foundation.layout.a_2.s(hazeModifier),
                    panelController.a().c)
                val columnPolicy = d0.D_2.a(d0.p_2.c, N0.c_2.y, composerImpl, 0)
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = N0.a_2.d(composerImpl, focusModifier)
                val nodeFactory = m1.j_2.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                B0.b_2.y(composerImpl, m1.j_2.f, columnPolicy)
                B0.b_2.y(composerImpl, m1.j_2.e, localMap)
                val setKeyHash = m1.j_2.g
                if (composerImpl.O || composerImpl.I() != keyHash) {
                    B1.r_2.o(keyHash, composerImpl, keyHash, setKeyHash)
                }
                B0.b_2.y(composerImpl, m1.j_2.d, materialized)
                (capturedSecond as J0.g_2).invoke(composerImpl, 0)
                composerImpl.p(true)
                Unit
            }
            12 -> {
                val scope = p1 as d0.F_2
                val composer = p2 as m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as s_2
                    if (composerImpl.y()) {
                        composerImpl.O()
                        return Unit
                    }
                }
                val verticalPadding = 8f
                // verticalPadding, 8f, is applied here to the box and reused for the icon, the
                // title and the close button. A row node nests inside the box, and the two p(true)
                // calls at the end close the row first, then the box.
                val boxModifier = androidx.compose.foundation.layout.a_2.o(modifier, 0.0F, verticalPadding, 1)
                val boxPolicy = d0.v_2.d(N0.c_2.m, false)
                val composerImpl = composer as s_2
                val keyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = N0.a_2.d(composer, boxModifier)
                val nodeFactory = m1.j_2.b
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                val setMeasurePolicy = m1.j_2.f
                B0.b_2.y(composer, setMeasurePolicy, boxPolicy)
                val setLocalMap = m1.j_2.e
                B0.b_2.y(composer, setLocalMap, localMap)
                val setKeyHash = m1.j_2.g
                if (composerImpl.O || composerImpl.I() != keyHash) {
                    B1.r_2.o(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = m1.j_2.d
                B0.b_2.y(composer, setModifier, materialized)
                val rowPolicy = d0.D0_2.a(d0.p_2.a, N0.c_2.v, composer, 0)
                val rowKeyHash = composerImpl.P
                val rowLocalMap = composerImpl.m()
                val rowMaterialized = N0.a_2.d(composer, modifier)
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.i0()
                }
                B0.b_2.y(composer, setMeasurePolicy, rowPolicy)
                B0.b_2.y(composer, setLocalMap, rowLocalMap)
                if (composerImpl.O || composerImpl.I() != rowKeyHash) {
                    B1.r_2.o(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                B0.b_2.y(composer, setModifier, rowMaterialized)
                U7.b_2.d(Aa.a_2.y, null,
                    androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.n(12f, verticalPadding,
                        modifier), 24f), 0L, false, composer, 432, 24)
                // The default title is used unless the state's c is non-null and not blank. For
                // example, "  " keeps the default, while "Sale" replaces it. The inner null check
                // cannot fail after the blank test, since both branches leave a non-null string.
                var title = be.h_2.C(composer, R.string.traffic_banner_default_title)
                var customTitle = ((capturedSecond as k0_2).value as ma.c_2).c
                if (customTitle != null) {
                    if (customTitle.isBlank()) {
                        customTitle = title
                    }
                    if (customTitle != null) {
                        title = customTitle
                    }
                }
                w9.N_2.i
                y9.s_2.i_2
                val themeLocal = S9.d_2.a
                val titleColor = (composerImpl.k(themeLocal) as S9.a_2).g()
                val textDecoration = I1.l_2.c
                val fontWeight = B1.A_2.t
                val titleSpanStyle = x1.F_2(titleColor, 0L, fontWeight, null, null, null, null, 0L, null, null, null, 0L,
                    textDecoration, null, 61434)
                // The title style takes colour g() from the theme, weight B1.A_2.t and decoration
                // I1.l_2.c. It is wrapped first by y9.s_2 and then by w9.N_2 for x9.e_2.a, which
                // renders the title through Ma.f_2(title, 6).
                val markdownTypography = y9.s_2(null, titleSpanStyle, 127)
                val markdownStyle = w9.N_2(null, null, null, null, null, markdownTypography, 127)
                if (!(1.0F > 0.0)) {
                    e0.a_2.a("invalid weight; must be greater than zero")
                }
                val weight = U7.b_2.t(1.0F, Float.MAX_VALUE)
                // LayoutWeightElement(true, weight) gives the title the row space left after the
                // icon and the close button, with the same vertical padding.
                x9.e_2.a(androidx.compose.foundation.layout.a_2.o(LayoutWeightElement(true, weight), 0.0F, verticalPadding, 1),
                    markdownStyle, J0.h_2.e(2087008557, composer, Ma.f_2(title, 6)), composer, 384, 0)
                val closeIcon = Aa.a_2.k
                val closeDescription = be.h_2.C(composer, R.string.close_action)
                val closeModifier = e1.c_2.w(androidx.compose.foundation.layout.a_2.o(modifier, 6f, 0.0F, 2),
                    (composerImpl.k(x3.a) as w3).d)
                composerImpl.U(243889188)
                val bannerController = capturedFirst as O5.g_2
                val controllerChanged = composerImpl.i(bannerController)
                var closeCallback = composerImpl.I()
                // The close callback B5.j_2(29, bannerController) is cached and rebuilt only when
                // i(bannerController) reports a change.
                if (controllerChanged || closeCallback === empty) {
                    closeCallback = B5.j_2(29, bannerController)
                    composerImpl.f0(closeCallback)
                }
                val onClose = closeCallback as () -> Unit
                composerImpl.p(false)
                U7.b_2.d(closeIcon, closeDescription,
                    androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.a_2.e(closeModifier, false, null, null, onClose, 7), verticalPadding),
                        20f), 0L, false, composer, 0, 24)
                composerImpl.p(true)
                composerImpl.p(true)
                Unit
            }
            13 -> {
                val scope = p1 as d0.G0_2
                val composer = p2 as m_2
                var changed = (p3 as Number).toInt()
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as s_2).g(scope)) 4 else 2)
                }
                if ((changed and 0x13) == 18) {
                    val composerImpl = composer as s_2
                    if (composerImpl.y()) {
                        composerImpl.O()
                        return Unit
                    }
                }
                if (!(capturedFirst as o.i).b.startsWith("content://", false)) {
                    val menu = Ia.j_2.a
                    val saveLabel = be.h_2.C(composer, R.string.image_save_label)
                    val composerImpl = composer as s_2
                    composerImpl.U(-178028853)
                    val saveViewModel = capturedSecond as n.f_2
                    val viewModelChanged = composerImpl.i(saveViewModel)
                    var saveCallback = composerImpl.I()
                    if (viewModelChanged || saveCallback === empty) {
                        // The save callback is a function reference to onSaveCtaActivated on the
                        // view model, built by E.G_2 and cached per view model.
                        saveCallback = E.G_2(0, saveViewModel, n.f_2::class.java, "onSaveCtaActivated", "onSaveCtaActivated()V",
                            0, 20)
                        composerImpl.f0(saveCallback)
                    }
                    val actions = arrayOfNulls<Ia.r_2>(1)
                    val saveReference = saveCallback as lc.e_2
                    composerImpl.p(false)
                    val onSave = saveReference as () -> Unit
                    actions[0] = Ia.r_2(saveLabel, null, onSave)
                    // The single-entry action array goes through Qb.m_2.I and tc.g_2.n.c into
                    // menu.e, with the scope bits and flags 14.
                    menu.e(scope, tc.g_2.n.c(Qb.m_2.I(actions)), null, false, null, composerImpl, changed and 0xe, 14)
                }
                Unit
            }
            14 -> {
                val scope = p1 as V.q0_2
                val composer = p2 as m_2
                val changed = (p3 as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if ((composer as s_2).g(scope)) 4 else 2) else changed) and 0x13) == 18) {
                    val composerImpl = composer as s_2
                    if (composerImpl.y()) {
                        composerImpl.O()
                        return Unit
                    }
                }
                // Same transition and back wiring as caseId 3, but here the host is the na.h_2 in
                // capturedFirst with list s, and capturedSecond is the host modifier. The back
                // callback na.n_2(0, navHost) is keyed on the host.
                val navHost = capturedFirst as na.h_2
                val enterTransition = be.h_2.r()
                val exitTransition = c2.c_2.I()
                val transition = T5.v_2(1, enterTransition, exitTransition)
                val composerImpl = composer as s_2
                composerImpl.U(1093185460)
                val hostChanged = composerImpl.i(navHost)
                var backCallback = composerImpl.I()
                if (hostChanged || backCallback === empty) {
                    backCallback = na.n_2(0, navHost)
                    composerImpl.f0(backCallback)
                }
                val onBack = backCallback as (Any?) -> Unit
                composerImpl.p(false)
                val transitionSpec = c6.f_2.c0(transition, onBack, 2)
                val content = J0.h_2.e(1617647274, composerImpl, W9.M_2(1, scope))
                val hostModifier = capturedSecond as r_2
                c6.f_2.e(navHost.s, hostModifier, transitionSpec, content, composerImpl, 3072, 0)
                Unit
            }
            15 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as s_2
                    if (composerImpl.y()) {
                        composerImpl.O()
                        return Unit
                    }
                }
                c6.f_2.y(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), composer, 6)
                // itemCount is the size of capturedFirst. pa.a0_2 captures the capturedSecond
                // callback, is cached per callback, and goes to B0.b_2.f together with itemCount.
                val itemCount: Int = (capturedFirst as rc.b_2).size
                val composerImpl = composer as s_2
                composerImpl.U(-812153706)
                val onCountChanged = capturedSecond as () -> Unit
                val callbackChanged = composerImpl.g(onCountChanged)
                var effectBlock = composerImpl.I()
                if (callbackChanged || effectBlock === empty) {
                    effectBlock = pa.a0_2(onCountChanged, null)
                    composerImpl.f0(effectBlock)
                }
                val countEffect = effectBlock as (Any?, Any?) -> Any?
                composerImpl.p(false)
                B0.b_2.f(composerImpl, countEffect, itemCount)
                Unit
            }
            16 -> renderSheetOptions(p1, p2, p3)
            17 -> renderToggleSettings(p1, p2, p3)
            18 -> renderSettingsScreen(p1, p2, p3)
            else -> {
                val scope = p1 as d0.F_2
                val composer = p2 as m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as s_2
                    if (composerImpl.y()) {
                        composerImpl.O()
                        return Unit
                    }
                }
                // Three wa.E_2 subtypes are handled, and any other subtype throws the value
                // T4.m_2.b returns. A caseId outside 0..18 also lands here, so the casts of p1 and
                // capturedFirst are its first checks.
                val menuState = capturedFirst as wa.E_2
                val hasOptions = menuState is wa.B_2
                val onAction = capturedSecond as (Any?) -> Unit
                if (hasOptions) {
                    val composerImpl = composer as s_2
                    composerImpl.U(1371130586)
                    val optionsState = menuState as wa.B_2
                    composerImpl.U(1291159743)
                    // The select and dismiss callbacks both wrap onAction and are keyed on it.
                    // W9.w_2 with tag 7 takes one argument, and ha.m_2 with tag 7 takes none.
                    val selectChanged = composerImpl.g(onAction)
                    var selectCallback = composerImpl.I()
                    if (selectChanged || selectCallback === empty) {
                        selectCallback = W9.w_2(7, onAction)
                        composerImpl.f0(selectCallback)
                    }
                    val onSelect = selectCallback as (Any?) -> Unit
                    composerImpl.p(false)
                    composerImpl.U(1291162973)
                    val dismissChanged = composerImpl.g(onAction)
                    var dismissCallback = composerImpl.I()
                    if (dismissChanged || dismissCallback === empty) {
                        dismissCallback = ha.m_2(onAction, 7)
                        composerImpl.f0(dismissCallback)
                    }
                    val onDismiss = dismissCallback as () -> Unit
                    composerImpl.p(false)
                    md.d_2.d(optionsState, onSelect, onDismiss, null, composerImpl, 0)
                    composerImpl.p(false)
                } else if (menuState is wa.C_2) {
                    val composerImpl = composer as s_2
                    composerImpl.U(1291167983)
                    composerImpl.U(1291168417)
                    val actionChanged = composerImpl.g(onAction)
                    var actionCallback = composerImpl.I()
                    if (actionChanged || actionCallback === empty) {
                        actionCallback = ha.m_2(onAction, 8)
                        composerImpl.f0(actionCallback)
                    }
                    val onClick = actionCallback as () -> Unit
                    composerImpl.p(false)
                    md.d_2.b(0, composerImpl, null, onClick)
                    composerImpl.p(false)
                } else {
                    // A D_2 state draws md.d_2.k with no callback, and anything not matched by the
                    // three subtypes reaches the throw.
                    if (menuState !is wa.D_2) {
                        throw T4.m_2.b(1291154502, composer as s_2, false)
                    }
                    val composerImpl = composer as s_2
                    composerImpl.U(1291173212)
                    md.d_2.k(0, composerImpl, null, null)
                    composerImpl.p(false)
                }
                Unit
            }
        }
    }
}
