// A function reference under its R8 package Lc.
package Lc

/**
 * A bound reference to a one-argument function of the receiver, by kind: 19 the voice controller's
 * selectPersonality, 26 a bound one-argument function's invoke.
 */
class j_2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, @JvmField val kind: Int) :
    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        26 -> (boundReceiver as (Any?) -> Any?).invoke(value)
        else -> (boundReceiver as app.voice.GrokVoiceController).selectPersonality(value as voice.Personality)
    }
}
