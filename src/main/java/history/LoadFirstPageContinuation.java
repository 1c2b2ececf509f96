/*
 * Continuation for HistoryRepository.loadFirstPage: every resume stores the result, sets label's
 * highest bit and calls loadFirstPage again with this object.
 */
package history;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadFirstPageContinuation extends ContinuationImpl {
    public HistoryRepository savedRepository;
    public Object result;
    public int label;
    public final HistoryRepository repository;

    public LoadFirstPageContinuation(HistoryRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return repository.loadFirstPage(this);
    }
}
