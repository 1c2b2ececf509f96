// androidx.activity names under their R8 package E.
package E

import androidx.activity.OnBackPressedCallback
import com.arkivanov.decompose.router.stack.pop

typealias I_2 = OnBackPressedCallback

/** isEnabled = enabled */
fun OnBackPressedCallback.f(enabled: Boolean) {
    isEnabled = enabled
}

/**
 * A bound reference to a no-argument function of the receiver, by kind: 1 the stack's pop (the
 * media screen's back), 6 and 8 the settings pane's onBack, 7, 9 and 10 a bound function's invoke,
 * 20 the image viewer's onSaveCtaActivated, 26 and 27 the side panel's onBack.
 */
class G_2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, @JvmField val kind: Int) :
    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (kind) {
        1 -> (boundReceiver as com.arkivanov.decompose.router.stack.StackNavigator<Any>).pop()
        6, 8 -> (boundReceiver as app.settings.SettingsComponent).onBack()
        7, 9, 10 -> (boundReceiver as () -> Any?).invoke()
        26, 27 -> (boundReceiver as app.sidepanel.SidePanelComponent).onBack()
        else -> (boundReceiver as n.f_2).onSaveCtaActivated()
    }
}
