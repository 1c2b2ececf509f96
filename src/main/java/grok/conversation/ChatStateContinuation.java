/*
 * Suspension state for ConversationComponent.refreshInputState: the L$ and Z$ fields hold values
 * that the method keeps across suspension points, and label records where to resume.
 */
package grok.conversation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChatStateContinuation extends ContinuationImpl {
    public ConversationComponent L$0;
    public MutableStateFlow L$1;
    public Object L$2;
    public State L$3;
    public boolean Z$0;
    public Object result;
    public int label;
    public final ConversationComponent this$0;

    public ChatStateContinuation(ConversationComponent conversationComponent, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = conversationComponent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // On resume, the result is saved here and the method is re-entered with this continuation
        // so it can read that result and its saved fields.
        this.result = obj;
        // Flags the resumed call so the state machine continues from the stored label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.refreshInputState(false, this);
    }
}
