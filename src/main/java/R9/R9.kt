// The app's fixed palette under its R8 package R9 (packed Compose colours).
package R9

import androidx.compose.ui.graphics.Color
import app.ui.compose2.IntercomColors as Hues

/**
 * Each field is computed once, when the object initialises. Color(Long) reads the literal as
 * 0xAARRGGBB, and value.toLong() reinterprets the packed ULong bits as a signed Long. Readers must
 * unpack with Color(x.toULong()), as U0.s_2.b does. Color(x) would read the packed bits as ARGB a
 * second time.
 */
object IntercomColors {
    /**
     * For these sRGB literals, the ARGB bits land in the upper 32 bits of the packed value, so the
     * stored Long is the literal shifted left by 32. Because the alpha byte is FF, the sign bit is
     * set and the Long is negative.
     */
    @JvmField val primary: Long = Color(0xFF0F1419).value.toLong()
    /**
     * For example, 0xFFFFFFFF is stored as 0xFFFFFFFF00000000, which is negative when read as a
     * Long.
     */
    @JvmField val primaryInverse: Long = Color(0xFFFFFFFF).value.toLong()
    /**
     * This holds the same packed value as primaryInverse, so an == comparison cannot tell the two
     * apart.
     */
    @JvmField val onFilled: Long = Color(0xFFFFFFFF).value.toLong()
    /**
     * Color(destructiveContent.toULong()).toArgb() gives back the literal's ARGB value as an Int.
     */
    @JvmField val destructiveContent: Long = Color(0xFFF4212E).value.toLong()
}

/**
 * The app palette (R8 name p_2; its getters are app.ui.compose2.IntercomColors's, named in
 * alphabetical order): ten hues (blue, gray, green, magenta, orange, pink, purple, red, teal,
 * yellow) of thirteen steps each, light (step 0) to dark (step 1100).
 */
object p_2 {
    // blue
    @JvmStatic fun a() = Hues.blue0
    /**
     * The short names follow the getters' names sorted as strings, not the numeric step. Within
     * blue: blue0 is a, blue100 b, blue1000 c, blue1100 d, blue200 e. blue50 is h, between blue400
     * (g) and blue500 (i), because '4' sorts before '5' and blue50 is a prefix of blue500.
     */
    @JvmStatic fun h() = Hues.blue50
    @JvmStatic fun b() = Hues.blue100
    @JvmStatic fun e() = Hues.blue200
    @JvmStatic fun f() = Hues.blue300
    @JvmStatic fun g() = Hues.blue400
    @JvmStatic fun i() = Hues.blue500
    @JvmStatic fun j() = Hues.blue600
    @JvmStatic fun k() = Hues.blue700
    @JvmStatic fun l() = Hues.blue800
    @JvmStatic fun m() = Hues.blue900
    @JvmStatic fun c() = Hues.blue1000
    @JvmStatic fun d() = Hues.blue1100
    // gray
    @JvmStatic fun n() = Hues.gray0
    /**
     * Each hue takes the next thirteen names in that same string order, so gray runs from n to z,
     * with gray50 at u.
     */
    @JvmStatic fun u() = Hues.gray50
    @JvmStatic fun o() = Hues.gray100
    @JvmStatic fun r() = Hues.gray200
    @JvmStatic fun s() = Hues.gray300
    @JvmStatic fun t() = Hues.gray400
    @JvmStatic fun v() = Hues.gray500
    @JvmStatic fun w() = Hues.gray600
    @JvmStatic fun x() = Hues.gray700
    @JvmStatic fun y() = Hues.gray800
    @JvmStatic fun z() = Hues.gray900
    @JvmStatic fun p() = Hues.gray1000
    @JvmStatic fun q() = Hues.gray1100
    // green
    @JvmStatic fun A() = Hues.green0
    /**
     * After the 26 lowercase letters are used, green starts again at uppercase A. Case alone
     * therefore separates hues: a is blue0, while A is green0.
     */
    @JvmStatic fun H() = Hues.green50
    @JvmStatic fun B() = Hues.green100
    @JvmStatic fun E() = Hues.green200
    @JvmStatic fun F() = Hues.green300
    @JvmStatic fun G() = Hues.green400
    @JvmStatic fun I() = Hues.green500
    @JvmStatic fun J() = Hues.green600
    @JvmStatic fun K() = Hues.green700
    @JvmStatic fun L() = Hues.green800
    @JvmStatic fun M() = Hues.green900
    @JvmStatic fun C() = Hues.green1000
    @JvmStatic fun D() = Hues.green1100
    // magenta
    @JvmStatic fun N() = Hues.magenta0
    @JvmStatic fun U() = Hues.magenta50
    @JvmStatic fun O() = Hues.magenta100
    @JvmStatic fun R() = Hues.magenta200
    @JvmStatic fun S() = Hues.magenta300
    @JvmStatic fun T() = Hues.magenta400
    @JvmStatic fun V() = Hues.magenta500
    @JvmStatic fun W() = Hues.magenta600
    @JvmStatic fun X() = Hues.magenta700
    @JvmStatic fun Y() = Hues.magenta800
    @JvmStatic fun Z() = Hues.magenta900
    @JvmStatic fun P() = Hues.magenta1000
    @JvmStatic fun Q() = Hues.magenta1100
    // orange
    @JvmStatic fun a0() = Hues.orange0
    /**
     * Once four hues have used all 52 single letters, orange begins a second series of names
     * ending in 0 (a0 to m0), in the same order within the hue.
     */
    @JvmStatic fun h0() = Hues.orange50
    @JvmStatic fun b0() = Hues.orange100
    @JvmStatic fun e0() = Hues.orange200
    @JvmStatic fun f0() = Hues.orange300
    @JvmStatic fun g0() = Hues.orange400
    @JvmStatic fun i0() = Hues.orange500
    @JvmStatic fun j0() = Hues.orange600
    @JvmStatic fun k0() = Hues.orange700
    @JvmStatic fun l0() = Hues.orange800
    @JvmStatic fun m0() = Hues.orange900
    @JvmStatic fun c0() = Hues.orange1000
    @JvmStatic fun d0() = Hues.orange1100
    // pink
    @JvmStatic fun n0() = Hues.pink0
    @JvmStatic fun u0() = Hues.pink50
    @JvmStatic fun o0() = Hues.pink100
    @JvmStatic fun r0() = Hues.pink200
    @JvmStatic fun s0() = Hues.pink300
    @JvmStatic fun t0() = Hues.pink400
    @JvmStatic fun v0() = Hues.pink500
    @JvmStatic fun w0() = Hues.pink600
    @JvmStatic fun x0() = Hues.pink700
    @JvmStatic fun y0() = Hues.pink800
    @JvmStatic fun z0() = Hues.pink900
    @JvmStatic fun p0() = Hues.pink1000
    @JvmStatic fun q0() = Hues.pink1100
    // purple
    @JvmStatic fun A0() = Hues.purple0
    @JvmStatic fun H0() = Hues.purple50
    @JvmStatic fun B0() = Hues.purple100
    @JvmStatic fun E0() = Hues.purple200
    @JvmStatic fun F0() = Hues.purple300
    @JvmStatic fun G0() = Hues.purple400
    @JvmStatic fun I0() = Hues.purple500
    @JvmStatic fun J0() = Hues.purple600
    @JvmStatic fun K0() = Hues.purple700
    @JvmStatic fun L0() = Hues.purple800
    @JvmStatic fun M0() = Hues.purple900
    @JvmStatic fun C0() = Hues.purple1000
    @JvmStatic fun D0() = Hues.purple1100
    // red
    @JvmStatic fun N0() = Hues.red0
    @JvmStatic fun U0() = Hues.red50
    @JvmStatic fun O0() = Hues.red100
    @JvmStatic fun R0() = Hues.red200
    @JvmStatic fun S0() = Hues.red300
    @JvmStatic fun T0() = Hues.red400
    @JvmStatic fun V0() = Hues.red500
    @JvmStatic fun W0() = Hues.red600
    @JvmStatic fun X0() = Hues.red700
    @JvmStatic fun Y0() = Hues.red800
    @JvmStatic fun Z0() = Hues.red900
    @JvmStatic fun P0() = Hues.red1000
    @JvmStatic fun Q0() = Hues.red1100
    // teal
    @JvmStatic fun a1() = Hues.teal0
    /**
     * Teal moves to the suffix 1 after orange, pink, purple and red have used the 52 names ending
     * in 0. So j0 is orange600 while J0 is purple600.
     */
    @JvmStatic fun h1() = Hues.teal50
    @JvmStatic fun b1() = Hues.teal100
    @JvmStatic fun e1() = Hues.teal200
    @JvmStatic fun f1() = Hues.teal300
    @JvmStatic fun g1() = Hues.teal400
    @JvmStatic fun i1() = Hues.teal500
    @JvmStatic fun j1() = Hues.teal600
    @JvmStatic fun k1() = Hues.teal700
    @JvmStatic fun l1() = Hues.teal800
    @JvmStatic fun m1() = Hues.teal900
    @JvmStatic fun c1() = Hues.teal1000
    @JvmStatic fun d1() = Hues.teal1100
    // yellow
    @JvmStatic fun n1() = Hues.yellow0
    @JvmStatic fun u1() = Hues.yellow50
    @JvmStatic fun o1() = Hues.yellow100
    @JvmStatic fun r1() = Hues.yellow200
    @JvmStatic fun s1() = Hues.yellow300
    @JvmStatic fun t1() = Hues.yellow400
    @JvmStatic fun v1() = Hues.yellow500
    @JvmStatic fun w1() = Hues.yellow600
    @JvmStatic fun x1() = Hues.yellow700
    @JvmStatic fun y1() = Hues.yellow800
    @JvmStatic fun z1() = Hues.yellow900
    @JvmStatic fun p1() = Hues.yellow1000
    /**
     * yellow1100 is q1, the last of 130 getters (ten hues of thirteen steps each). Every getter
     * only forwards to the matching Hues property and keeps no state.
     */
    @JvmStatic fun q1() = Hues.yellow1100
}

/** The theme choice under its R8 name. */
typealias q_2 = theme.ThemeMode
