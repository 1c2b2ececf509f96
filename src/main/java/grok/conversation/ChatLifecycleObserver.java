package grok.conversation;

import kotlinx.coroutines.BuildersKt;

import lifecycle.ComponentLifecycle;
import lifecycle.LifecycleCallbacks;

/**
 * $r8$classId selects behaviour: 0 acts on resume, any other value acts on destroy. Each variant
 * fires once, then unsubscribes.
 */
public final class ChatLifecycleObserver implements LifecycleCallbacks {
    public final ConversationComponent $chat;
    public final ComponentLifecycle $observer;
    public final int $r8$classId;

    public ChatLifecycleObserver(ComponentLifecycle componentLifecycle, ConversationComponent conversationComponent, int i) {
        this.$r8$classId = i;
        this.$observer = componentLifecycle;
        this.$chat = conversationComponent;
    }

    @Override
    public final void onResume() {
        switch (this.$r8$classId) {
            case 0:
                {
                    // Unsubscribing before launching makes this one-shot: later resumes do
                    // nothing, and loading is launched at most once per registration.
                    this.$observer.unsubscribe(this);
                    ConversationComponent conversationComponent = this.$chat;
                    BuildersKt.launch$default(conversationComponent.coroutineScope, null, null, new ConversationLoader(conversationComponent, null), 3, null);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onDestroy() {
        switch (this.$r8$classId) {
            case 0:
                break;
            default:
                {
                    // Same one-shot pattern: the observer removes itself first, then the collector
                    // is launched on the component's scope.
                    this.$observer.unsubscribe(this);
                    ConversationComponent conversationComponent = this.$chat;
                    BuildersKt.launch$default(conversationComponent.coroutineScope, null, null, new ConversationFlowCollector(conversationComponent, null), 3, null);
                    break;
                }
        }
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
