// Intercom survey question lambdas under their R8 names. The SDK keeps its own copies private;
// these do what its bytecode does (DatePicker/TimePicker dismiss, DropDown open and dismiss).
package intercom.questiontype

import androidx.compose.runtime.MutableState

object DatePickerQuestionKt {
    /** The date dialog's dismiss: showDialog = false. */
    @JvmStatic fun a(showDialog: MutableState<Any?>) { showDialog.value = false }

    /** The time dialog's dismiss: showDialog = false. */
    @JvmStatic fun b(showDialog: MutableState<Any?>) { showDialog.value = false }
}

object DropDownQuestionKt {
    /** The menu anchor's click: expanded = true. */
    @JvmStatic fun f(expanded: MutableState<Any?>) { expanded.value = true }

    /** The menu's dismiss: expanded = false. */
    @JvmStatic fun a(expanded: MutableState<Any?>) { expanded.value = false }
}
