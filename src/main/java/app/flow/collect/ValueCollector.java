/*
 * Reads one key out of each Preferences emitted upstream and forwards it downstream as a resumable
 * state machine: label 0 reads and forwards the value, label 1 resumes after downstream suspended,
 * and emit returns either COROUTINE_SUSPENDED or Unit.
 */
package app.flow.collect;

import androidx.datastore.preferences.core.Preferences;

import flow.EmitCollectContinuation;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Passes each Preferences of a DataStore on as the value stored under one key (null when absent).
 * Its suspended emit is saved in EmitCollectContinuation.
 */
public final class ValueCollector implements FlowCollector {
    private final FlowCollector downstream;
    private final Preferences.Key key;

    public ValueCollector(FlowCollector downstream, Preferences.Key key) {
        this.downstream = downstream;
        this.key = key;
    }

    @Override
    public Object emit(Object value, Continuation completion) {
        EmitCollectContinuation continuation;
        // A continuation owned by this emit has the sign bit of label set while it is being
        // resumed. Clearing that bit restores the stored step, so 1 | MIN_VALUE becomes 1. Any
        // other completion starts fresh at step 0.
        if (completion instanceof EmitCollectContinuation
                && (((EmitCollectContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (EmitCollectContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new EmitCollectContinuation(this, completion);
        }
        Object result = continuation.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is set before forwarding, so a resume after downstream suspends enters
                // case 1 and does not read the key again.
                continuation.label = 1;
                if (downstream.emit(((Preferences) value).get(key), continuation) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
