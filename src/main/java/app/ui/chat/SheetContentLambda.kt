/*
 * Holds three composable bodies that share five loosely typed fields, each cast to what its kind
 * needs. Kind 0 draws a choice sheet with a title, subtitle, fixed-size list and button. Kind 1
 * derives login, auth and navigation values and hands them, with a haze modifier, to Z2.c_2.k.
 * Other kinds forward padding and state to Z2.c_2.h. The casts throw if a field holds another
 * type, so the constructor's arguments must suit the kind.
 */
package app.ui.chat

import B0.*
import B0.i0_2
import ai.x.grok.R
import c6.a
import c6.b
import ja.b
import J0.e
import J0.h
import B0.k0_2
import Pb.E_2
import V.C_2
import V.q0_2
import Wd.e0_2
import d0.D_2
import d0.F_2
import d0.K0_2
import d0.P0_2
import d0.R0_2
import d0.w0
import f0.z_2
import grok.conversation.J_2
import grok.conversation.g0_2
import grok.conversation.j0_2
import x1.P_2
import y0.G4_2

/** Composable lambda bodies; [kind] selects which one runs. */
class SheetContentLambda(
    val sheetState: Any,
    val items: Any,
    val onQueryChange: Any,
    val onSubmit: Any,
    val uiState: k0_2,
    val kind: Int,
) : ec.f_2 {

    /**
     * Field names fit only kind 0. sheetState is read as z_2, fa.k0_2 and q0_2 in kinds 0, 1 and
     * 2. onSubmit is read as ec.a_2, k0_2 and C_2, and onQueryChange as ec.c_2, Sa.i and fa.k0_2.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = N0.o_2.m
        return when (kind) {
            0 -> {
                val columnScope = p1 as F_2
                val mVar = p2 as B0.m_2
                val changedBits = (p3 as Number).toInt()
                // When the masked bits are exactly 16 and y() is true, O() ends the call early.
                // For example, bits 0x10 may skip, but 0x11 never does.
                if ((changedBits and 0x11) == 16) {
                    val skipComposer = mVar as B0.s_2
                    if (skipComposer.y()) {
                        skipComposer.O()
                        return E_2.a
                    }
                }
                val fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                val spacing = 16f
                // contentModifier puts spacing (16) in the fourth of its four padding values. The
                // title and subtitle use 4 and 12 in the same place.
                val contentModifier = androidx.compose.foundation.layout.a_2.q(fillWidth, 0f, 0f, 0f, spacing, 7)
                val horizontalAlignment = N0.c_2.z
                // The same horizontalAlignment is given to both the column and the list below.
                val measurePolicy = D_2.a(d0.p_2.c, horizontalAlignment, mVar, 48)
                val composer = mVar as B0.s_2
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materialized = N0.a_2.d(mVar, contentModifier)
                val constructor = m1.j_2.b
                // As in SearchScreenContent, Y() opens the node that the final p(true) of this
                // branch closes. Everything up to that call becomes its content.
                composer.Y()
                if (composer.O) {
                    composer.l(constructor)
                } else {
                    composer.i0()
                }
                B0.b_2.y(mVar, m1.j_2.f, measurePolicy)
                B0.b_2.y(mVar, m1.j_2.e, localMap)
                val setCompositeKeyHash = m1.j_2.g
                if (composer.O || composer.I() != compositeKeyHash) {
                    B1.r_2.o(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                B0.b_2.y(mVar, m1.j_2.d, materialized)
                val title = be.h_2.C(mVar, R.string.choice_sheet_title)
                val titleTypography = W5.k.E(mVar)
                G4_2.b(
                    title,
                    androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                        0f,
                        0f,
                        0f,
                        4f,
                        7,
                    ),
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
                    titleTypography.e as P_2,
                    mVar,
                    48,
                    0,
                    65020,
                )
                val subtitle = be.h_2.C(mVar, R.string.choice_sheet_subtitle)
                val subtitleTypography = W5.k.E(mVar)
                G4_2.b(
                    subtitle,
                    androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                        0f,
                        0f,
                        0f,
                        12f,
                        7,
                    ),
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
                    subtitleTypography.h as P_2,
                    mVar,
                    48,
                    0,
                    65020,
                )
                // The list gets a fixed 240 through c_2.f, on top of full width.
                val listModifier = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                    240f,
                )
                val arrangement = d0.p_2.e
                composer.U(663773212)
                val list = items as List<*>
                // The remembered builder is keyed on the list only. A new uiState value does not
                // rebuild it, but a different list, or an empty slot equal to B0.l_2.a, does.
                val listChanged = composer.g(list)
                var rememberedContent = composer.I()
                val empty = B0.l_2.a
                val state = uiState as i0_2
                // Remembered item builder, recreated when the list changes
                if (listChanged || rememberedContent === empty) {
                    // Gc.c_2 captures list and state; f0 stores the result so later calls read it
                    // back through I().
                    rememberedContent = Gc.c_2(14, list, state)
                    composer.f0(rememberedContent)
                }
                val listContent = rememberedContent as ec.c_2
                composer.p(false)
                // The list receives sheetState as its z_2, the shared alignment, arrangement
                // d0.p_2.e and the remembered builder as content.
                md.d_2.h(
                    listModifier,
                    sheetState as z_2,
                    null,
                    false,
                    arrangement,
                    horizontalAlignment,
                    null,
                    false,
                    null,
                    listContent,
                    mVar,
                    221190,
                    460,
                )
                e0_2.o(mVar, 0)
                val buttonText = be.h_2.C(mVar, R.string.choice_sheet_button)
                val buttonStyle = Ja.h_2(false)
                val buttonModifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                    spacing,
                    0f,
                    2,
                )
                composer.U(663812213)
                val queryChange = onQueryChange as ec.c_2
                // The click handler is keyed on both callbacks combined with or, so a change in
                // either rebuilds it. As with the list builder, state is captured but is not a
                // key.
                val queryChangeChanged = composer.g(queryChange)
                val submit = onSubmit as ec.a_2
                val callbacksChanged = queryChangeChanged or composer.g(submit)
                var rememberedClick = composer.I()
                // Remembered click handler, recreated when the callbacks change
                if (callbacksChanged || rememberedClick === empty) {
                    // T5.b_2 bundles queryChange, submit and state into the ec.a_2 that the button
                    // invokes.
                    rememberedClick = T5.b_2(queryChange, submit, state, 7)
                    composer.f0(rememberedClick)
                }
                val onClick = rememberedClick as ec.a_2
                composer.p(false)
                // onClick reaches the button through this call. The p(true) that follows closes
                // the node opened before the title.
                O5.MixpanelLogger.buttonContent(buttonModifier, buttonText, null, buttonStyle, null, null, null, false, onClick, mVar, 6, 244)
                composer.p(true)
                E_2.a
            }
            1 -> {
                val columnScope = p1 as C_2
                val mVar = p2 as B0.m_2
                (p3 as Number).toInt()
                val viewModel = sheetState as fa.k0_2
                // md.l_2.Y turns viewModel.r() into a state whose value is read below as c6.a_2.
                val assistantEnablementState = md.l_2.Y(viewModel.r(), mVar, 0)
                val loginState = (onSubmit as k0_2).getValue() as ja.n_2
                // err is the b flag of a ja.l_2 login state, and false for any other ja.n_2.
                val err = (loginState as? ja.l_2)?.b ?: false
                val authUiState = uiState.getValue() as j0_2
                val assistantNavState = assistantEnablementState.getValue() as c6.a_2
                // The destination is HOME when assistantNavState.a.b is a J_2, and CHAT otherwise.
                val appDestination = if (assistantNavState.a.b is J_2) g0_2.HOME else g0_2.CHAT
                val container = onQueryChange as Sa.i
                // items is used twice as the same Sa.h_2: here to build the haze value, and below
                // as the container.
                val hazeState = dev.chrisbanes.haze.a_2.a(modifier, items as Sa.h_2, container)
                val colors = P0_2.v
                qa_call(
                    items as Sa.h_2,
                    authUiState,
                    viewModel,
                    appDestination,
                    R0_2.a(hazeState, K0_2(
                        d0.f_2.d(mVar).e,
                        d0.f_2.d(mVar).c,
                    )),
                    err,
                    mVar,
                )
                E_2.a
            }
            else -> {
                val paddingValues = p1 as w0
                val mVar = p2 as B0.m_2
                var changedBits = (p3 as Number).toInt()
                // Adds 4 or 2 for paddingValues when the caller left its bits unset.
                if ((changedBits and 6) == 0) {
                    changedBits = changedBits or if ((mVar as B0.s_2).g(paddingValues)) 4 else 2
                }
                // Skips when the masked bits equal 18 (0x12) and y() is true, the same test as
                // kind 0 but including paddingValues' bits.
                if ((changedBits and 0x13) == 18) {
                    val skipComposer = mVar as B0.s_2
                    if (skipComposer.y()) {
                        skipComposer.O()
                        return E_2.a
                    }
                }
                val uiStateValue = uiState.getValue() as wa.E_2
                val contentModifier = N0.o_2.m
                val viewModel = onQueryChange as fa.k0_2
                // Flag example: changedBits 4 becomes 4 shl 9 = 0x800, which the 0x1c00 mask
                // keeps, giving 0x180980. Only bits 1 to 3 of changedBits survive the shift and
                // mask.
                Z2.c_2.h(
                    sheetState as q0_2,
                    uiStateValue,
                    items as Sa.h_2,
                    paddingValues,
                    viewModel,
                    onSubmit as C_2,
                    contentModifier,
                    mVar,
                    ((changedBits shl 9) and 0x1c00) or 0x180180,
                )
                E_2.a
            }
        }
    }

    /**
     * Forwards its arguments unchanged to Z2.c_2.k with flags 6. Here contentModifier is the value
     * kind 1 builds with R0_2.a.
     */
    private fun qa_call(
        container: Sa.h_2,
        authUiState: j0_2,
        viewModel: fa.k0_2,
        appDestination: g0_2,
        contentModifier: N0.r_2,
        err: Boolean,
        mVar: B0.m_2,
    ) {
        Z2.c_2.k(container, authUiState, viewModel, appDestination, contentModifier, err, mVar, 6)
    }
}
