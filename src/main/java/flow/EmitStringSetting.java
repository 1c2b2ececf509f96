/*
 * Coroutine block that puts a captured string into a MutablePreferences under
 * SettingsRepository.STRING_SETTING_KEY. invoke asks create for a new instance carrying the same
 * string and bound to the preferences argument, then calls invokeSuspend on it. The write is done
 * within that call, and invoke returns Unit either way.
 */
package flow;

import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EmitStringSetting extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled in by create with the preferences to edit; otherwise null.
     */
    public Object collector;
    public final String value;

    public EmitStringSetting(String str, Continuation completion) {
        super(2, completion);
        this.value = str;
    }

    @Override
    public final Object invoke(Object preferences, Object completion) {
        // Throws ClassCastException for a first argument that is not a MutablePreferences.
        EmitStringSetting emitStringSetting = (EmitStringSetting) create((MutablePreferences) preferences, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        emitStringSetting.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        EmitStringSetting emitStringSetting = new EmitStringSetting(this.value, completion);
        emitStringSetting.collector = obj;
        return emitStringSetting;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed result is a failure it is rethrown and no value is set.
        ResultKt.throwOnFailure($result);
        MutablePreferences preferences = (MutablePreferences) this.collector;
        SettingsRepository.Companion.getClass();
        preferences.set(SettingsRepository.STRING_SETTING_KEY, this.value);
        return Unit.INSTANCE;
    }
}
