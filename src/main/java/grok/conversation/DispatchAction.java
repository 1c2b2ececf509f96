package grok.conversation;

import app.composer.InputEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 class serves several handlers; $parsed picks which event reaches the host. Codes 4
 * and 6 send the same NewUser event.
 */
public final class DispatchAction implements Function0 {
    public final ConversationHost $event;
    public final int $parsed;

    public DispatchAction(ConversationHost conversationHost, int i) {
        this.$parsed = i;
        this.$event = conversationHost;
    }

    @Override
    public final Object invoke() {
        // Any code outside 0–6 falls through to Cancelled, so a wrong code dispatches quietly
        // instead of failing.
        switch (this.$parsed) {
            case 0:
                this.$event.handleEvent(ConversationEvent.Dismissed.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.$event.handleEvent(ConversationEvent.Confirmed.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.$event.handleEvent(ConversationEvent.MenuOpened.LongPress.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                // Only this case goes through onEvent with an InputEvent rather than handleEvent.
                this.$event.onEvent(InputEvent.RecordingStopped.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.$event.handleEvent(ConversationEvent.NewUser.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.$event.handleEvent(ConversationEvent.RecordingStopped.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.$event.handleEvent(ConversationEvent.NewUser.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.$event.handleEvent(ConversationEvent.Cancelled.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
