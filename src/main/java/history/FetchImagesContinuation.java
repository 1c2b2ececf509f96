/*
 * Continuation used with HistoryRepository.renameItem: on resume it records the result, sets
 * label's highest bit and re-enters renameItem, passing null twice and then itself.
 */
package history;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import model.HistoryItemKey;

public final class FetchImagesContinuation extends ContinuationImpl {
    public HistoryRepository savedRepository;
    public HistoryItemKey key;
    public String title;
    public Object result;
    public int label;
    public final HistoryRepository repository;

    public FetchImagesContinuation(HistoryRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return repository.renameItem(null, null, this);
    }
}
