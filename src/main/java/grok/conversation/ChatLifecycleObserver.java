/*
 * Lifecycle callback that starts one long-running coroutine in the conversation component's scope
 * at a chosen lifecycle point. The coroutine is the config loader on resume when $r8$classId is 0,
 * and the preference observer on create for any other id. Each observer keeps the lifecycle it was
 * given so it can remove itself from that same lifecycle before launching. Every callback it does
 * not act on is left empty.
 */
package grok.conversation;

import com.arkivanov.essenty.lifecycle.Lifecycle;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * $r8$classId selects behaviour: 0 acts on resume, any other value acts on create. Each variant
 * fires once, then unsubscribes.
 */
public final class ChatLifecycleObserver implements Lifecycle.Callbacks {
    public final ConversationComponent $chat;
    public final Lifecycle $observer;
    public final int $r8$classId;

    public ChatLifecycleObserver(Lifecycle componentLifecycle, ConversationComponent conversationComponent, int i) {
        this.$r8$classId = i;
        this.$observer = componentLifecycle;
        this.$chat = conversationComponent;
    }

    @Override
    public final void onResume() {
        switch (this.$r8$classId) {
            case 0:
                {
                    // Removal targets $observer, the lifecycle passed at construction, so the
                    // observer must have been subscribed to that same lifecycle. Removal also
                    // comes before the launch, so the callback is gone even if launching throws.
                    this.$observer.unsubscribe(this);
                    ConversationComponent conversationComponent = this.$chat;
                    BuildersKt.launch(conversationComponent.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, ConversationLoaderKt.getLoadConfig(conversationComponent));
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onCreate() {
        switch (this.$r8$classId) {
            case 0:
                break;
            default:
                {
                    // Same order as onResume: the preference observer is launched only after this
                    // callback has been removed, so a repeated create cannot reach it.
                    this.$observer.unsubscribe(this);
                    ConversationComponent conversationComponent = this.$chat;
                    BuildersKt.launch(conversationComponent.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, ConversationFlowCollectorKt.getObservePreferences(conversationComponent));
                    break;
                }
        }
    }

    @Override
    public final void onDestroy() {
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
