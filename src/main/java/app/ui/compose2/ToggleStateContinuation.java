package app.ui.compose2;

import B0.k0_2;

import S0.r_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * When expanded, does what ClearStateContinuation does; otherwise runs S0.i.a on actionFlag's
 * value only if enabledFlag reads true.
 */
public final class ToggleStateContinuation extends SuspendLambda implements Function2 {
    public final boolean expanded;
    public final r_2 state;
    public final k0_2 enabledFlag;
    public final k0_2 actionFlag;

    public ToggleStateContinuation(boolean expanded, r_2 state, k0_2 enabledFlag, k0_2 actionFlag, Continuation completion) {
        super(2, completion);
        this.expanded = expanded;
        this.state = state;
        this.enabledFlag = enabledFlag;
        this.actionFlag = actionFlag;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ToggleStateContinuation(this.expanded, this.state, this.enabledFlag, this.actionFlag, completion);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        ToggleStateContinuation iinput = (ToggleStateContinuation) this.create((CoroutineScope) arg1, (Continuation) arg2);
        Unit invokeSuspend = Unit.INSTANCE;
        iinput.invokeSuspend(invokeSuspend);
        return invokeSuspend;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        CoroutineSingletons $coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(input);
        // expanded takes priority: when it is true, neither flag is read.
        if (this.expanded) {
            r_2.b(this.state);
        } else if (((Boolean) this.enabledFlag.getValue()).booleanValue()) {
            S0.i.a((S0.i) this.actionFlag.getValue());
        }
        return Unit.INSTANCE;
    }
}
