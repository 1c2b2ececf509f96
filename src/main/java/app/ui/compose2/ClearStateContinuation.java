/*
 * Coroutine lambda whose body hands the captured FocusRequester to S0.r_2.b and returns Unit.
 * create copies that field into a new instance bound to the given completion, and invoke builds
 * that copy and runs its body at once.
 */
package app.ui.compose2;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that requests focus on the captured state once and never suspends.
 */
public final class ClearStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusRequester state;

    public ClearStateContinuation(FocusRequester state, Continuation completion) {
        super(2, completion);
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClearStateContinuation(this.state, completion);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // These casts throw ClassCastException unless the arguments are a CoroutineScope and a
        // Continuation. Whatever invokeSuspend returns is dropped, and Unit is returned in its
        // place.
        ClearStateContinuation iinput = (ClearStateContinuation) this.create(
                (CoroutineScope) arg1, (Continuation) arg2);
        Unit invokeSuspend = Unit.INSTANCE;
        iinput.invokeSuspend(invokeSuspend);
        return invokeSuspend;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        CoroutineSingletons $coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The Unit passed in by invoke is not a failed Result, so this call returns normally on
        // that path.
        ResultKt.throwOnFailure(input);
        S0.r_2.b(this.state);
        return Unit.INSTANCE;
    }
}
