/*
 * Coroutine lambda that picks one focus action from four captured values, then returns Unit.
 * create copies all four into a new instance bound to the given completion, and invoke builds that
 * copy and runs its body directly. The two MutableState values are read only when the body runs,
 * so it sees their current contents rather than those at construction.
 */
package app.ui.compose2;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * When expanded, does what ClearStateContinuation does; otherwise clears the focus held by actionFlag's
 * value only if enabledFlag reads true.
 */
public final class ToggleStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean expanded;
    public final FocusRequester state;
    /**
     * Must hold a Boolean, and is read only when expanded is false.
     */
    public final MutableState enabledFlag;
    /**
     * Must hold a FocusManager. It is read and cast only when expanded is false and enabledFlag
     * holds true.
     */
    public final MutableState actionFlag;

    public ToggleStateContinuation(boolean expanded, FocusRequester state, MutableState enabledFlag, MutableState actionFlag, Continuation completion) {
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
        // The Unit passed in by invoke is not a failed Result, so this returns normally on that
        // path.
        ResultKt.throwOnFailure(input);
        if (this.expanded) {
            S0.r_2.b(this.state);
        } else if (((Boolean) this.enabledFlag.getValue()).booleanValue()) {
            ((androidx.compose.ui.focus.FocusManager) this.actionFlag.getValue()).clearFocus(false);
        }
        return Unit.INSTANCE;
    }
}
