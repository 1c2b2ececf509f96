/*
 * Maps a code fixed at construction to a single conversation event and sends it to the host on
 * each invoke: 0 back, 1 close, 2 attachment menu, 5 voice input finished. Every invoke sends
 * again, so repeated clicks produce repeated events.
 */
package grok.conversation;

import app.modelselector.DismissModelSelector;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 class serves several handlers; $parsed picks which event reaches the host. Codes 4
 * and 6 send the same ToolbarActionClicked event.
 */
public final class DispatchAction implements Function0 {
    public final ConversationHost $event;
    public final int $parsed;

    /**
     * The host is stored as $event; it is the receiver of every dispatch, not an event itself.
     */
    public DispatchAction(ConversationHost conversationHost, int i) {
        this.$parsed = i;
        this.$event = conversationHost;
    }

    @Override
    public final Object invoke() {
        switch (this.$parsed) {
            case 0:
                this.$event.handleEvent(ConversationEvent.Back.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.$event.handleEvent(ConversationEvent.Close.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.$event.handleEvent(ConversationEvent.AttachmentMenuClicked.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                // Only this case goes to the model selector rather than handleEvent.
                this.$event.handleModelSelectorEvent(DismissModelSelector.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.$event.handleEvent(ConversationEvent.ToolbarActionClicked.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.$event.handleEvent(ConversationEvent.VoiceInputFinished.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.$event.handleEvent(ConversationEvent.ToolbarActionClicked.INSTANCE);
                return Unit.INSTANCE;
            // The default catches every int outside 0 to 6, negatives included, so no code value
            // throws here.
            default:
                this.$event.handleEvent(ConversationEvent.StopClicked.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
