/*
 * Wraps a Function0 as a two-argument suspend lambda that runs the function once and completes
 * with Unit without suspending.
 */
package animation.transition;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import app.ui.util.ComposeUtils;

public final class SuspendingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;

    public SuspendingAction(Function0 function, Continuation c) {
        super(2, c);
        action = function;
    }

    @Override
    public Continuation create(Object o, Continuation c) {
        // Passes the same action into each copy, so every run invokes the one function.
        return new SuspendingAction(action, c);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Builds a fresh instance bound to the given continuation and runs its body right away. It
        // returns Unit rather than the body's result.
        SuspendingAction suspendingAction = (SuspendingAction) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        suspendingAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUtils.throwIfFailure(o);
        action.invoke();
        return Unit.INSTANCE;
    }
}
