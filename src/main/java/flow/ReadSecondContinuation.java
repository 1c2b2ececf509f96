/*
 * Continuation for Store.readSecond: each resume keeps the result, sets the top bit of label and
 * re-enters readSecond with itself.
 */
package flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadSecondContinuation extends ContinuationImpl {
    public Store savedStore;
    public Object result;
    public int label;
    public final Store store;

    public ReadSecondContinuation(Store store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return store.readSecond(this);
    }
}
