/*
 * Coroutine block that stores a captured boolean under SettingsRepository.BOOLEAN_SETTING_KEY in a
 * MutablePreferences. invoke goes through create, which copies the boolean into a new instance and
 * attaches the preferences argument, and then calls that instance's invokeSuspend. The write
 * happens within that one call, and invoke always hands back Unit whatever invokeSuspend returns.
 */
package flow;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EmitBooleanSetting extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * MutablePreferences supplied through create; null until create has run on this instance.
     */
    public Object collector;
    public final boolean value;

    public EmitBooleanSetting(boolean z, Continuation completion) {
        super(2, completion);
        this.value = z;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        // A first argument of any other type fails here with ClassCastException.
        EmitBooleanSetting emitBooleanSetting = (EmitBooleanSetting) create((MutablePreferences) preferences, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        emitBooleanSetting.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        EmitBooleanSetting emitBooleanSetting = new EmitBooleanSetting(this.value, completion);
        emitBooleanSetting.collector = obj;
        return emitBooleanSetting;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure in the resumed result is rethrown before the preferences are touched.
        ResultKt.throwOnFailure($result);
        MutablePreferences preferences = (MutablePreferences) this.collector;
        SettingsRepository.Companion.getClass();
        preferences.set(SettingsRepository.BOOLEAN_SETTING_KEY, this.value);
        return Unit.INSTANCE;
    }
}
