/*
 * Continuation object for ValueCollector.emit. On each resume it records the result, sets the
 * highest bit of label and calls collector.emit again, passing null as the value and itself as the
 * continuation.
 */
package flow;

import app.flow.collect.ValueCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitCollectContinuation extends ContinuationImpl {
    /**
     * Kept on this object after every resume, overwriting the previous one.
     */
    public Object result;
    public int label;
    public final ValueCollector collector;

    public EmitCollectContinuation(ValueCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
