/*
 * Continuation for HistoryRepository.loadNextPage: each resume keeps the result, sets label's
 * highest bit and calls loadNextPage again with null first and itself as the continuation.
 */
package history;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadTokenContinuation extends ContinuationImpl {
    public HistoryRepository savedRepository;
    public String cursor;
    public Object result;
    public int label;
    public final HistoryRepository repository;

    public LoadTokenContinuation(HistoryRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return repository.loadNextPage(null, this);
    }
}
