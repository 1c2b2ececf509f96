/*
 * Continuation for Store.readFirst: on resume it records the result, sets the top bit of label and
 * calls readFirst again, passing itself.
 */
package flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadFirstContinuation extends ContinuationImpl {
    public Store savedStore;
    public Object result;
    public int label;
    public final Store store;

    public ReadFirstContinuation(Store store, ContinuationImpl completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return store.readFirst(this);
    }
}
