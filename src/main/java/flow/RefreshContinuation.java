/*
 * Continuation for SettingsRepository.refresh: on every resume it saves the result, sets the top
 * bit of label and calls refresh again with this object.
 */
package flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsRepository repository;

    public RefreshContinuation(SettingsRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return repository.refresh(this);
    }
}
