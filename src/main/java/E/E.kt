// androidx.activity names under their R8 package E.
package E

import androidx.activity.OnBackPressedCallback

typealias I_2 = OnBackPressedCallback

/** isEnabled = enabled */
fun OnBackPressedCallback.f(enabled: Boolean) {
    isEnabled = enabled
}

/** A bound reference to a no-argument function of the receiver (kind 20: the image viewer's onSaveCtaActivated). */
class G_2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, @JvmField val kind: Int) :
    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? = (boundReceiver as n.f_2).onSaveCtaActivated()
}
