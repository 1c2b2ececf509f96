/*
 * Handles one channel result as a two-state suspend body. A successful receive overwrites the
 * shared holder with the latest value. A closed channel either rethrows its cause, or emits any
 * value still pending and then marks the holder DONE. create copies the received result into a
 * fresh instance and invoke starts it. Label 1 is the resumption after an emit that suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.flow.collect

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.DONE
import kotlinx.coroutines.flow.internal.NULL

/**
 * Handles one received channel result: a value is stored in [stateHolder]; on close the pending
 * value is emitted downstream and the holder is marked as done.
 */
class CollectResultSuspendLambda(
    val collector: FlowCollector<Any?>,
    completion: Continuation<Any?>?,
    val stateHolder: Ref.ObjectRef<Any?>
) : SuspendLambda(2, completion), (ChannelResult<Any?>, Continuation<Unit>) -> Any? {
    var savedStateHolder: Ref.ObjectRef<Any?>? = null
    var label = 0
    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val state = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val channelResult = this.result as ChannelResult<Any?>
                val holder = channelResult.holder
                val failed = holder is ChannelResult.Failed
                val holderRef = this.stateHolder
                if (!failed) {
                    // A receive of 1 followed by 2 leaves 2 here, so only the newest value
                    // survives until the channel closes.
                    holderRef.element = holder
                }
                if (failed) {
                    val e = channelResult.exceptionOrNull()
                    if (e != null) {
                        // A channel closed with a cause ends here by rethrowing that cause, and
                        // the pending value is not emitted.
                        throw e
                    }
                    val pending = holderRef.element
                    if (pending != null) {
                        // The NULL marker stands for a real null value, because a plain null
                        // element means nothing is pending.
                        val nullable = if (pending === NULL) null else pending
                        this.result = holder
                        savedStateHolder = holderRef
                        // The holder is saved and the label set before emitting, so a suspended
                        // emit resumes in state 1 and marks the same holder DONE.
                        label = 1
                        val emit = collector::emit as (Any?, Continuation<Any?>) -> Any?
                        if (emit(nullable, this) === state) {
                            return state
                        }
                    }
                    // Reached when emit finished without suspending, or when nothing was pending.
                    holderRef.element = DONE
                }
            }
            1 -> {
                val holderRef = savedStateHolder!!
                // If the resumed emit failed, its exception is thrown here and the holder is never
                // marked DONE.
                result.getOrThrow()
                holderRef.element = DONE
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    public override fun invoke(result: ChannelResult<Any?>, continuation: Continuation<Unit>): Any? {
        return (create(result, continuation) as CollectResultSuspendLambda).invokeSuspend(Result.success<Any?>(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each invocation gets a fresh instance that shares the collector and the very same holder
        // ref.
        val newContinuation = CollectResultSuspendLambda(collector, completion as Continuation<Any?>, stateHolder)
        newContinuation.result = value
        return newContinuation
    }
}
