/*
 * Applies one fixed change to a single state holder, chosen by caseId: toggling it, setting false,
 * setting a ContentTab, filtering its list, or passing it to a DatePickerQuestionKt or
 * DropDownQuestionKt function.
 */
package app.actions

import B0.k0_2
import app.ui.chat.ContentTab
import e4.m
import e4.n
import intercom.questiontype.DatePickerQuestionKt
import intercom.questiontype.DropDownQuestionKt

// Function0 over a single state holder; the body is chosen by caseId
class StateToggleLambda(
    val state: k0_2,
    val caseId: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (caseId) {
        0 -> { state.value = !(state.value as Boolean); Unit }      // toggle boolean
        1, 2, 3, 4, 8, 9, 14, 15 -> { state.value = false; Unit } // reset the flag
        5 -> { state.value = ContentTab.Pages; Unit }
        6 -> { state.value = ContentTab.Posts; Unit }
        // Case 7 returns the entries whose n.m is composable without writing back, so state keeps
        // its list; every unlisted caseId resets to false.
        7 -> (state.value as List<*>).filter { (it as e4.i).n.m == "composable" }
        10 -> DatePickerQuestionKt.a(state)
        11 -> DatePickerQuestionKt.b(state)
        12 -> DropDownQuestionKt.f(state)
        13 -> DropDownQuestionKt.a(state)
        else -> { state.value = false; Unit }
    }
}
