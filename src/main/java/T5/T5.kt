// Decompose compose-extension names under their R8 package T5.
package T5

import com.arkivanov.decompose.extensions.compose.stack.animation.plus

/** A stack entry being animated: [a] its child, [b] its key, [d] the transition its modifier comes from (none: not animated). */
class a_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val d: Transition?) {
    /** The entry's animated modifier in [scope] (lowered: composer, changed). */
    fun interface Transition {
        fun a(scope: androidx.compose.animation.AnimatedVisibilityScope, key: Any?, composer: androidx.compose.runtime.Composer, changed: Int): androidx.compose.ui.Modifier?
    }
}

/** Stack animators combined, picked by [kind]; kind 1 runs [first] and [second] together. */
fun v_2(kind: Int, first: com.arkivanov.decompose.extensions.compose.stack.animation.StackAnimator,
    second: com.arkivanov.decompose.extensions.compose.stack.animation.StackAnimator) = first + second

/**
 * A sheet's send: [onSubmit] gets the [text] state's value, then the feedback sheet's [sheet] state
 * closes (kind 0), or the choice sheet's [submit] runs (kind 7; [text] holds the picked option).
 */
class b_2(@JvmField val onSubmit: (Any?) -> Any?, @JvmField val text: androidx.compose.runtime.MutableState<Any?>,
    @JvmField val sheet: androidx.compose.runtime.MutableState<Any?>?, @JvmField val submit: (() -> Any?)?, @JvmField val kind: Int) : () -> Unit {
    constructor(onSubmit: (Any?) -> Unit, text: androidx.compose.runtime.MutableState<Any?>, sheet: androidx.compose.runtime.MutableState<Any?>) :
        this(onSubmit, text, sheet, null, 0)
    constructor(onSubmit: (Any?) -> Any?, submit: () -> Any?, text: androidx.compose.runtime.MutableState<Any?>, kind: Int) :
        this(onSubmit, text, null, submit, kind)

    override fun invoke() {
        onSubmit(text.value)
        if (kind == 7) submit!!() else sheet!!.value = false
    }
}
