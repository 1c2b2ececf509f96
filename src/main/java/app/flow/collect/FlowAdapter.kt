/*
 * Turns a stored suspend block into a Flow whose collect picks one of two call shapes, fixed by
 * which constructor ran. Shape 0 calls the block with a SafeCollector around the downstream
 * collector. Any other shape starts the block undispatched inside a FlowCoroutine that resumes the
 * caller on completion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")

package app.flow.collect

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.FlowCoroutine
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn

/**
 * Flow backed by a suspend block: kind 0 runs it with a safe collector as receiver,
 * any other kind runs it inside a dedicated flow coroutine scope.
 */
class FlowAdapter : Flow<Any?> {
    /**
     * Set to 1 by the three-argument constructor and to 0 by the two-argument one; collect treats
     * any non-zero value as 1.
     */
    val self: Int
    val flow: SuspendLambda

    constructor(block: Function3<*, *, *, *>) {
        self = 1
        flow = block as SuspendLambda
    }

    constructor(block: Function2<*, *, *>) {
        self = 0
        flow = block as SuspendLambda
    }

    public override suspend fun collect(collector: FlowCollector<Any?>) {
        when (self) {
            0 -> {
                val collectorScope = SafeCollector(collector, coroutineContext)
                try {
                    (flow as suspend FlowCollector<Any?>.() -> Unit).invoke(collectorScope)
                } finally {
                    // Runs on every exit, a throwing block included, so the safe collector's
                    // intercepted continuation is released each time.
                    collectorScope.releaseIntercepted()
                }
            }
            else -> {
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                    val coroutine = FlowCoroutine(continuation.context, continuation)
                    // Returns the block's result directly if it never suspends; otherwise it
                    // returns COROUTINE_SUSPENDED, which suspends collect until the coroutine
                    // completes.
                    coroutine.startUndispatchedOrReturn(coroutine) {
                        (flow as suspend CoroutineScope.(FlowCollector<Any?>) -> Unit).invoke(this, collector)
                    }
                }
            }
        }
    }
}
