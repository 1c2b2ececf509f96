/*
 * Continuation for SettingsRepository.load: each resume stores the result, sets the highest bit of
 * label and calls load again with this object as its continuation.
 */
package flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsRepository repository;

    public LoadContinuation(SettingsRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return repository.load(this);
    }
}
