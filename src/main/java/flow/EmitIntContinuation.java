/*
 * Coroutine block that writes a captured int into a MutablePreferences under the key held in
 * store.intKey. The Store and the int are fixed at construction. invoke uses create to build a
 * copy that carries both and is bound to the preferences argument, then runs invokeSuspend on it,
 * which makes the write in one step.
 */
package flow;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EmitIntContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The MutablePreferences bound by create; null on an instance that create did not produce.
     */
    public Object collector;
    /**
     * Supplies the key at write time, so the key comes from the Store that was passed in.
     */
    public final Store store;
    public final int value;

    public EmitIntContinuation(Store store, int i, Continuation completion) {
        super(2, completion);
        this.store = store;
        this.value = i;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        // ClassCastException is thrown here if the first argument is not a MutablePreferences.
        EmitIntContinuation emitIntContinuation = (EmitIntContinuation) create((MutablePreferences) preferences, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        emitIntContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        EmitIntContinuation emitIntContinuation = new EmitIntContinuation(this.store, this.value, completion);
        emitIntContinuation.collector = obj;
        return emitIntContinuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resumed result; only after that is the int boxed and stored.
        ResultKt.throwOnFailure($result);
        ((MutablePreferences) this.collector).set(this.store.intKey, new Integer(this.value));
        return Unit.INSTANCE;
    }
}
