/*
 * Continuation for HistoryRepository.loadItem: each resume saves the result in this object, sets
 * the top bit of label and calls loadItem again with null and itself.
 */
package history;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import model.HistoryItemKey;

public final class LoadMorePageContinuation extends ContinuationImpl {
    public HistoryRepository savedRepository;
    public HistoryItemKey key;
    public Object result;
    public int label;
    public final HistoryRepository repository;

    public LoadMorePageContinuation(HistoryRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return repository.loadItem(null, this);
    }
}
