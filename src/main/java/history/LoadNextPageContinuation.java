/*
 * Continuation that re-enters HistoryRepository.loadFirstPage: on resume it records the result,
 * sets label's highest bit and passes itself to loadFirstPage.
 */
package history;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadNextPageContinuation extends ContinuationImpl {
    public HistoryRepository savedRepository;
    public Object result;
    public int label;
    public final HistoryRepository repository;

    public LoadNextPageContinuation(HistoryRepository repository, ContinuationImpl completion) {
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
