/*
 * Coroutine block run once for each profile-related effect, copying it into Compose state that the
 * caller passed in. The age-gating effect stores its source event and raises the sheet flag, and a
 * cancellation raises the voice-cancelled flag. A voice start resets both flags to false but
 * leaves the stored source event as it was.
 */
package grok.conversation;

import androidx.compose.runtime.MutableState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Maps each effect (UserProfile) variant onto three Compose states. Nothing here suspends, so
 * invoke runs it to completion.
 */
public final class StateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $sourceEvent;
    public final MutableState $showAgeGatingSheet;
    public final MutableState $voiceModeCancelled;
    public Object L$0;

    public StateCollector(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.$sourceEvent = mutableState;
        this.$showAgeGatingSheet = mutableState2;
        this.$voiceModeCancelled = mutableState3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateCollector stateCollector = new StateCollector(this.$sourceEvent, this.$showAgeGatingSheet, this.$voiceModeCancelled, continuation);
        // The incoming effect is kept in L$0 on the new instance because invokeSuspend takes only
        // the result object, which invoke passes as Unit.
        stateCollector.L$0 = obj;
        return stateCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StateCollector stateCollector = (StateCollector) create((UserProfile) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        stateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UserProfile voiceModeBusyReceived = (UserProfile) this.L$0;
        if (voiceModeBusyReceived instanceof OpenAgeGatingBottomSheet) {
            this.$sourceEvent.setValue(((OpenAgeGatingBottomSheet) voiceModeBusyReceived).getSourceEvent());
            this.$showAgeGatingSheet.setValue(Boolean.TRUE);
        } else if (voiceModeBusyReceived instanceof VoiceModeCancelled) {
            this.$voiceModeCancelled.setValue(Boolean.TRUE);
        } else {
            // Any other UserProfile type throws NoWhenBranchMatchedException, so a variant added
            // without a branch fails at the first such effect instead of being ignored.
            if (!(voiceModeBusyReceived instanceof VoiceModeStarted)) {
                throw new NoWhenBranchMatchedException();
            }
            Boolean boolFalse = Boolean.FALSE;
            this.$showAgeGatingSheet.setValue(boolFalse);
            this.$voiceModeCancelled.setValue(boolFalse);
        }
        return Unit.INSTANCE;
    }
}
