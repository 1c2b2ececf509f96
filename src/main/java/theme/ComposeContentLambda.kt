/*
 * Renders one of ten composable bodies from a single class: kind chooses the branch, and first and
 * second carry that branch's inputs, cast to a different type in each branch. Every branch casts
 * composerArg to m_2, runs the same early-return test on changed, and returns E_2.a. Some branches
 * hand their inputs to another composable function. Others emit a layout node with Y()/l()/i0()
 * and close it with p(true), or compute a value once through I()/f0() inside a U(key)…p(false)
 * pair. The theme branch (7) also derives a ThemeMode from a flow and sets the window's system-bar
 * appearance from it.
 */
package theme

import Ac.j0_2
import B0.*
import B0.l_2
import B0.m_2
import B0.s_2
import B1.A_2
import Ha.f_2
import J0.g_2
import J0.h_2
import N0.o_2
import N0.r_2
import Pb.E_2
import Wd.e0_2
import ai.x.grok.R
import ai.x.grok.main.GrokActivity
import android.os.Build
import appearance.ThemeMode
import d0.D_2
import d0.p_2
import ec.e_2
import f4.n_2
import grok.conversation.k0_2
import i8.u0
import java.util.Arrays
import kotlin.jvm.internal.Ref.ObjectRef
import m1.j_2
import m2.p0_2
import m2.r0_2
import m2.s0
import m2.x_2
import app.subscription.I_2
import app.subscription.w_2
import J0.f
import Pb.m
import Pb.n
import f4.r
import f4.s
import x1.b
import r.a
import app.subscription.e
import app.subscription.f
import app.subscription.g
import app.subscription.j
import J0.j
import B1.t
import e4.n
import x1.F_2
import x1.P_2
import y0.G4_2

/**
 * Implements e_2 by switching on kind inside invoke, so one class serves every body without a
 * subclass per body.
 */
class ComposeContentLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : e_2 {
    /**
     * composerArg must be an m_2, and changed must be a Number, because every branch casts both.
     * Every path returns E_2.a.
     */
    override fun invoke(
        composerArg: Any?,
        changed: Any?,
    ): Any? {
        when (kind) {
            0 -> {
                // In every branch the early return needs changed's low two bits to equal 2 and y()
                // to return true. For example, changed = 6 gives 6 and 3 = 2 and may return, while
                // changed = 3 gives 3 and always falls through to the body.
                val composer = composerArg as m_2
                // Skip when nothing changed and the composer allows skipping.
                if (((changed as Number).toInt() and 3) == 2) {
                    val impl = composer as s_2
                    if (impl.y()) {
                        impl.O()
                        return E_2.a
                    }
                }
                val content = second as g_2
                // The content lambda is wrapped through h_2.e with a fixed integer key and
                // f_2(content, 11), and only the wrapped value reaches ProvideAppColors, never the
                // raw g_2.
                val wrapped = h_2.e(-913552412, composer, f_2(content, 11))
                AppColors.ProvideAppColors(first as AppColorScheme, wrapped, composer, 48)
                return E_2.a
            }
            1 -> {
                val composer = composerArg as m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val impl = composer as s_2
                    if (impl.y()) {
                        impl.O()
                        return E_2.a
                    }
                }
                val alignment = N0.c_2.z
                val fillWidth = androidx.compose.foundation.layout.c_2.d(o_2.m, 1.0f)
                val measurePolicy = D_2.a(p_2.c, alignment, composer, 48)
                val impl = composer as s_2
                // Emit the layout node.
                val compoundKeyHash = impl.P
                val localMap = impl.m()
                val materialized = N0.a_2.d(composer, fillWidth)
                val factory = j_2.b
                impl.Y()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                B0.b_2.y(composer, j_2.f, measurePolicy)
                B0.b_2.y(composer, j_2.e, localMap)
                val setCompoundKeyHash = j_2.g
                // The key-hash setter runs when O is true or when I() differs from the hash read
                // into P before the node was opened, so an unchanged hash skips the call.
                if (impl.O || impl.I() != compoundKeyHash) {
                    B1.r_2.o(compoundKeyHash, impl, compoundKeyHash, setCompoundKeyHash)
                }
                B0.b_2.y(composer, j_2.d, materialized)
                val weight = A_2.t
                // The title style is P_2.b applied to the f member of W5.k.E(composer), with the
                // remaining arguments passed as defaults and masks.
                val titleStyle =
                    P_2.b(
                        W5.k.E(composer).f as P_2,
                        0L,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0,
                        0L,
                        null,
                        null,
                        131587,
                        14680063,
                    )
                val textAlign = I1.k(3)
                G4_2.b(
                    first as String,
                    null,
                    0L,
                    0L,
                    null,
                    weight,
                    null,
                    0L,
                    null,
                    textAlign,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    titleStyle,
                    composer,
                    196608,
                    0,
                    64990,
                )
                e0_2.o(composer, 0)
                // The link color is read from AppColors.LocalAppColors at this point and fed, with
                // the same weight as the title and the underline decoration, into the link style.
                val linkColor = ((composer as s_2).k(AppColors.LocalAppColors) as AppColorScheme).accent()
                val underline = I1.l_2.c
                val linkStyle = F_2(linkColor, 0L, weight, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61434)
                // The link style is nested into y9.s_2 and then w9.N_2; only the link slot is set,
                // and the rest are left null with default masks.
                val textStyles = y9.s_2(null, linkStyle, 127)
                val markdownTheme = w9.N_2(null, null, null, null, null, textStyles, 127)
                val body = second as String
                // The body string (second) goes in through Ma.f_2(body, 1), wrapped by h_2.e,
                // while the markdown theme is passed as a separate argument.
                x9.e_2.a(null, markdownTheme, h_2.e(879150487, composer, Ma.f_2(body, 1)), composer, 384, 1)
                impl.p(true)
                return E_2.a
            }
            2 -> {
                val composer = composerArg as m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val impl = composer as s_2
                    if (impl.y()) {
                        impl.O()
                        return E_2.a
                    }
                }
                val fillWidth = androidx.compose.foundation.layout.c_2.d(o_2.m, 1.0f)
                val spacing = 8f
                val padded = androidx.compose.foundation.layout.a_2.q(fillWidth, 0.0f, spacing, 0.0f, 0.0f, 13)
                val contentPadding = androidx.compose.foundation.layout.a_2.a(16f, 0.0f, 2)
                val arrangement = p_2.h(spacing, N0.c_2.z)
                val impl = composer as s_2
                impl.U(800958689)
                val items = first as List<*>
                val itemsChanged = impl.i(items)
                val onItem = second as ec.c_2
                val anyChanged = itemsChanged or impl.g(onItem)
                var rowContent = impl.I()
                // The ea.l_2 built from items and onItem is reused from I() unless either input
                // reports a change or the slot still holds the l_2.a sentinel. In those cases a
                // new one is built and stored with f0.
                if (anyChanged || rowContent === l_2.a) {
                    rowContent = ea.l_2(items, 0, onItem)
                    impl.f0(rowContent)
                }
                val content = rowContent as ec.c_2
                impl.p(false)
                md.d_2.i(padded, null, contentPadding, false, arrangement, null, null, false, null, content, impl, 24966, 490)
                return E_2.a
            }
            3 -> {
                val composer = composerArg as m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val impl = composer as s_2
                    if (impl.y()) {
                        impl.O()
                        return E_2.a
                    }
                }
                // The composable taken from the s member of the n_2 in first is called directly
                // with the e4.i in second and a changed value of 0.
                val content = (first as n_2).s
                content.invoke(second as e4.i, composer, 0)
                return E_2.a
            }
            4 -> {
                val composer = composerArg as m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val impl = composer as s_2
                    if (impl.y()) {
                        impl.O()
                        return E_2.a
                    }
                }
                val content = second as g_2
                O5.j_2.k(first as K0.h_2, content, composer, 0)
                return E_2.a
            }
            5 -> {
                val composer = composerArg as m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val impl = composer as s_2
                    if (impl.y()) {
                        impl.O()
                        return E_2.a
                    }
                }
                val entry = first as e4.i
                // The destination is read from entry.n and must be an f4.h_2; its r lambda gets
                // the V.m_2 from second together with the entry itself.
                val destination = entry.n as f4.h_2
                destination.r.invoke(second as V.m_2, entry, composer, 0)
                return E_2.a
            }
            6 -> {
                val composer = composerArg as m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val impl = composer as s_2
                    if (impl.y()) {
                        impl.O()
                        return E_2.a
                    }
                }
                val question = second as k0_2
                // The ja.n_2 in first and the k0_2 in second are forwarded unchanged, with a
                // changed value of 0.
                Z2.c_2.m(first as ja.n_2, question, composer, 0)
                return E_2.a
            }
            7 -> {
                val composer = composerArg as m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val impl = composer as s_2
                    if (impl.y()) {
                        impl.O()
                        return E_2.a
                    }
                }
                val darkTheme = md.d_2.M(composer)
                val activity = first as GrokActivity
                val themeStore = activity.appComponent().themeStoreProvider.get() as q.b_2
                val impl = composer as s_2
                impl.U(1627508574)
                val storeChanged = impl.g(themeStore)
                var remembered = impl.I()
                if (storeChanged || remembered === l_2.a) {
                    val store = activity.appComponent().themeStoreProvider.get() as q.b_2 as r.k
                    val source = store.a(store.a).a()
                    // The flow is rebuilt from the store's source, the activity and the current
                    // darkTheme, and the result is stored with f0. darkTheme is not part of the
                    // change test, so a change to it alone reuses the stored flow.
                    remembered = m.g_2(j0_2(source, 1), activity, darkTheme)
                    impl.f0(remembered)
                }
                val themeFlow = remembered as Ac.h_2
                impl.p(false)
                // The flow is collected with GrokActivity.initialThemeMode as the starting value,
                // so mode has a value before the flow emits.
                val themeState = B0.b_2.k(themeFlow, GrokActivity.initialThemeMode(activity, null, darkTheme), null, impl, 0, 2)
                val window = activity.window
                val mode = themeState.value as ThemeMode
                e1.c_2.I(window, false)
                var lightsOut = false
                // && binds tighter than ||, so the check reads LIGHTS_OUT or (DIM and darkTheme).
                // For example, DIM with darkTheme false leaves lightsOut false and the bars light.
                if (mode == ThemeMode.LIGHTS_OUT || mode == ThemeMode.DIM && darkTheme) {
                    lightsOut = true
                }
                val decorView = window.decorView
                // On API 30 and above, the decor view is also assigned to the o field of a new
                // x_2(3, decorView); below 30 this step is skipped.
                if (Build.VERSION.SDK_INT >= 30) {
                    x_2(3, decorView).o = decorView
                }
                val sdk = Build.VERSION.SDK_INT
                // The controller type follows the API level: 35 and above uses s0, 30 to 34 uses
                // r0_2, and anything lower uses p0_2. For example, API 33 gets r0_2.
                val controller: u0 =
                    if (sdk >= 35) {
                        s0(window)
                    } else if (sdk >= 30) {
                        r0_2(window)
                    } else {
                        p0_2(window)
                    }
                // Light system bars unless the dark "lights out" look is active.
                val lightBars = !lightsOut
                controller.B(lightBars)
                controller.A(lightBars)
                val currentMode = themeState.value as ThemeMode
                val content = second as c.g_2
                // The mode is read again from themeState here and passed with the wrapped content
                // lambda from second to M4.f_2.f.
                M4.f_2.f(currentMode, h_2.e(-1063304806, impl, c.i(content, 1)), impl, 48)
                return E_2.a
            }
            8 -> {
                val composer = composerArg as m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val impl = composer as s_2
                    if (impl.y()) {
                        impl.O()
                        return E_2.a
                    }
                }
                val padded = d0.g_2.o(androidx.compose.foundation.layout.a_2.o(o_2.m, 32f, 0.0f, 2))
                val measurePolicy = D_2.a(p_2.c, N0.c_2.y, composer, 0)
                val impl = composer as s_2
                // Emit the layout node.
                val compoundKeyHash = impl.P
                val localMap = impl.m()
                val materialized = N0.a_2.d(composer, padded)
                val factory = j_2.b
                impl.Y()
                if (impl.O) {
                    impl.l(factory)
                } else {
                    impl.i0()
                }
                B0.b_2.y(composer, j_2.f, measurePolicy)
                B0.b_2.y(composer, j_2.e, localMap)
                val setCompoundKeyHash = j_2.g
                if (impl.O || impl.I() != compoundKeyHash) {
                    B1.r_2.o(compoundKeyHash, impl, compoundKeyHash, setCompoundKeyHash)
                }
                B0.b_2.y(composer, j_2.d, materialized)
                e0_2.h(composer, 0)
                val uiState = second as B0.k0_2
                val errorVisible: Boolean
                // The error row is visible only when g is false and j holds an error whose f is
                // not null; a null j gives false.
                if (!(uiState.value as w_2).g) {
                    val error = (uiState.value as w_2).j
                    errorVisible = error?.f != null
                } else {
                    errorVisible = false
                }
                R6.a_2.f(errorVisible, null, null, null, null, h_2.e(729563169, composer, ea.g_2(uiState, 1)), composer, 1572870, 30)
                val expanded = (uiState.value as w_2).e
                impl.U(402539915)
                val viewModel = first as s.s_2
                val viewModelChanged = impl.i(viewModel)
                var rememberedSelect = impl.I()
                if (viewModelChanged || rememberedSelect === l_2.a) {
                    rememberedSelect = na.n_2(3, viewModel)
                    impl.f0(rememberedSelect)
                }
                val onSelect = rememberedSelect as ec.c_2
                impl.p(false)
                I_2.c(0, composer, null, onSelect, expanded)
                e0_2.h(composer, 0)
                R6.a_2.f(
                    !(uiState.value as w_2).g,
                    null,
                    null,
                    null,
                    null,
                    h_2.e(-1874224488, composer, ea.g_2(uiState, 2)),
                    composer,
                    1572870,
                    30,
                )
                e0_2.h(composer, 0)
                val buttonEnabled = !(uiState.value as w_2).g
                val buttonStyle = Ja.g_2.b
                val fillWidth = androidx.compose.foundation.layout.c_2.d(o_2.m, 1.0f)
                val buttonColors = Ja.m_2(false)
                impl.U(402593133)
                val viewModelChangedAgain = impl.i(viewModel)
                var rememberedClick = impl.I()
                if (viewModelChangedAgain || rememberedClick === l_2.a) {
                    rememberedClick = s.d_2(viewModel, 1)
                    impl.f0(rememberedClick)
                }
                val onClick = rememberedClick as ec.a_2
                impl.p(false)
                O5.MixpanelLogger.colorButton(onClick, fillWidth, buttonStyle, buttonColors, null, buttonEnabled, null, null, s.c_2.a, composer, 100663728, 208)
                impl.U(402604024)
                // The gradient block is emitted only while g is true. The U(402604024) before it
                // and the p(false) after it run whether or not it is emitted.
                if ((uiState.value as w_2).g) {
                    // Horizontal shimmer: transparent at the edges, solid in the middle.
                    val stops = arrayOfNulls<Pb.l_2<Float, U0.s_2>>(4)
                    val edgeColor = U0.s_2.j
                    stops[0] = Pb.l_2(0.0f, U0.s_2(edgeColor))
                    val middleColor = U0.s_2.b
                    stops[1] = Pb.l_2(0.25f, U0.s_2(middleColor))
                    stops[2] = Pb.l_2(0.75f, U0.s_2(middleColor))
                    stops[3] = Pb.l_2(1.0f, U0.s_2(edgeColor))
                    val stopsCopy = Arrays.copyOf(stops, 4)
                    // Two floats are packed into one Long, the first in the upper 32 bits and the
                    // second in the lower. Since 0.0f has all-zero bits, start is 0L.
                    val start =
                        (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
                    // The end point puts positive infinity in the upper 32 bits and 0 in the
                    // lower, so the gradient's first coordinate runs from 0 to infinity while the
                    // second stays at 0.
                    val end =
                        (Float.POSITIVE_INFINITY.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
                    val count = stopsCopy.size
                    val colors = ArrayList<Any?>(count)
                    // The copied pairs are split into parallel lists. Colors come from each pair's
                    // n and offsets from its m, so index i in both lists describes the same stop.
                    for (index in 0 until count) {
                        val color = (stopsCopy[index]!!.n as U0.s_2).a
                        colors.add(U0.s_2(color))
                    }
                    val offsetCount = stopsCopy.size
                    val offsets = ArrayList<Any?>(offsetCount)
                    for (index in 0 until offsetCount) {
                        offsets.add((stopsCopy[index]!!.m as Number).toFloat())
                    }
                    val gradient = U0.E_2(colors, offsets, start, end, 0)
                    // The foreground color from LocalAppColors is passed alongside the
                    // gradient-modified, 0.6-factor modifier to c6.f_2.x.
                    val shimmerColor = ((composer as s_2).k(AppColors.LocalAppColors) as AppColorScheme).foreground()
                    c6.f_2.x(
                        c2.c_2.l(
                            androidx.compose.foundation.layout.c_2.d(
                                O5.j_2.L(
                                    androidx.compose.foundation.layout.a_2.k(
                                        androidx.compose.foundation.layout.a_2.o(o_2.m, 28f, 0.0f, 2),
                                        0.0f,
                                        -4f,
                                        1,
                                    ),
                                    gradient,
                                ),
                                1.0f,
                            ),
                            0.6f,
                        ),
                        shimmerColor,
                        0L,
                        composer,
                        0,
                    )
                }
                impl.p(false)
                e0_2.h(composer, 0)
                // The footnote always renders, using the subscription_footnote string resource and
                // full width, whatever the loading or error state.
                N5.a_2.c(true, androidx.compose.foundation.layout.c_2.d(o_2.m, 1.0f), R.string.subscription_footnote, composer, 54, 0)
                impl.p(true)
                return E_2.a
            }
            else -> {
                val composer = composerArg as m_2
                if (((changed as Number).toInt() and 3) == 2) {
                    val impl = composer as s_2
                    if (impl.y()) {
                        impl.O()
                        return E_2.a
                    }
                }
                // first must be an ObjectRef whose m holds a String; the text is read from it on
                // each composition rather than captured as a fixed value.
                val text = (first as ObjectRef<*>).m as String
                val typography = W5.k.E(composer)
                // The text color is the foreground color at 0.3, built through U0.s_2.b. second is
                // passed as the r_2 argument of the text call.
                val color = U0.s_2.b(0.3f, ((composer as s_2).k(AppColors.LocalAppColors) as AppColorScheme).foreground())
                val textAlign = I1.k(3)
                val style = typography.j as P_2
                G4_2.b(
                    text,
                    second as r_2,
                    color,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    textAlign,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    0,
                    0,
                    65016,
                )
                return E_2.a
            }
        }
    }
}
