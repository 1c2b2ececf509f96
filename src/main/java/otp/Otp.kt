// The OTP field's lambdas (app.ui.util.OtpTextField).
@file:Suppress("UNCHECKED_CAST")

package otp

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue

/** onValueChange: passes the text on, with whether all [count] digits are in, while it fits. */
class OtpChange(private val count: Int, private val onOtpTextChange: ((Any?, Any?) -> Any?)?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val text = (value as TextFieldValue).text
        if (text.length <= count) onOtpTextChange?.invoke(text, text.length == count)
        return Unit
    }
}

/** The field's launched effect: an initial text longer than [count] is a caller error. */
class OtpEffect(private val otpText: String, private val count: Int, private val completion: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        require(otpText.length <= count) { "Otp text value must not have more than otpCount: $count characters" }
        return Unit
    }
}

class OtpRestart(
    private val otpText: String, private val onOtpTextChange: ((Any?, Any?) -> Any?)?, private val modifier: Modifier?,
    private val count: Int, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        app.ui.util.OtpTextField(modifier, otpText, onOtpTextChange, composer, count, B0.b_2.B(changed or 1))
}

class CharBoxRestart(private val index: Int, private val text: String, private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = app.ui.util.CharacterText(text, index, composer, B0.b_2.B(changed or 1))
}
