// kotlinx.coroutines flow names under their R8 package Ac.
package Ac

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn

typealias L0_2 = MutableStateFlow<Any?>
typealias s0 = StateFlow<Any?>

object y0_2 {
    /** MutableStateFlow(value) */
    @JvmStatic fun c(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)

    /** flow.stateIn(scope, started, initial) */
    @JvmStatic fun v(flow: Flow<Any?>, scope: CoroutineScope, started: SharingStarted, initial: Any?): StateFlow<Any?> =
        flow.stateIn(scope, started, initial)

    /** flow.collect(action) */
    @JvmStatic suspend fun <T> h(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collect { action(it) }
}

/** SharingStarted.Eagerly */
object B0_2 {
    @JvmField val a: SharingStarted = SharingStarted.Eagerly
}

/** flow.onStart(action), in the (action, flow) order of its lowered constructor. */
fun F_2(action: suspend (FlowCollector<Any?>) -> Unit, flow: Flow<Any?>): Flow<Any?> = flow.onStart { action(this) }

/** MutableStateFlow.compareAndSet */
fun <T> MutableStateFlow<T>.c(expect: T, update: T): Boolean = compareAndSet(expect, update)

/** R8-merged app lambdas: kind 26, the input field's focus goes into its controller's field state; kind 11 takes the navigator ([W9.K_2]) back. */
class o_2(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 26) (target as app.input.InputController).state().focused.value = (value as androidx.compose.ui.focus.FocusState).isFocused
        else (target as W9.K_2).onBack()
    }
}

/** Flow, as the lowered callers hold it. */
typealias h_2 = Flow<Any?>

/** A merged flow operator of the app; kind 1 maps the theme store's number to its ThemeMode (null follows the system). */
class j0_2(private val upstream: Flow<Any?>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        upstream.collect { collector.emit(flow.Store.modeOf(it as Int?)) }
}
