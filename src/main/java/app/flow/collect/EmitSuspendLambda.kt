/*
 * Emits the value currently in the shared holder through the collector, then sets the holder to
 * null once emit returns or resumes successfully. Label 0 starts the emit and label 1 is the
 * resumption after a suspended emit. A failure propagates without clearing the holder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.flow.collect

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

/**
 * Emits the pending value held in [stateHolder] downstream and then clears it.
 */
class EmitSuspendLambda(
    val collector: FlowCollector<Any?>,
    completion: Continuation<Any?>?,
    val stateHolder: Ref.ObjectRef<Any?>
) : SuspendLambda(1, completion), (Continuation<Unit>) -> Any? {
    var label = 0

    /**
     * Every created instance shares one holder ref, so the clear at the end affects every user of
     * that ref.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> =
        EmitSuspendLambda(collector, completion as Continuation<Any?>, stateHolder)

    public override fun invoke(continuation: Continuation<Unit>): Any? =
        (create(continuation) as EmitSuspendLambda).invokeSuspend(Result.success<Any?>(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val state = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                // The NULL marker is unwrapped to a real null; any other element, a plain null
                // included, is emitted as it is.
                val runState = if (stateHolder.element === NULL) null else stateHolder.element
                // Set before calling emit so that a resumption lands in state 1 instead of
                // emitting a second time.
                label = 1
                val emit = collector::emit as (Any?, Continuation<Any?>) -> Any?
                if (emit(runState, this) === state) {
                    return state
                }
            }
            // A failed emit rethrows here, which skips the clearing below.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        stateHolder.element = null
        return Unit
    }
}
