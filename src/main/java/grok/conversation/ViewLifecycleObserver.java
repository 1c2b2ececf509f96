/*
 * Lifecycle callback that drives the conversation's controllers from the view lifecycle. On each
 * resume the setup branch runs in this order: initialize the model selector, launch a settings
 * sync, start the voice controller, then launch an input-options refresh. Unlike
 * ChatLifecycleObserver it never unsubscribes, so this work repeats on every resume, and the stop
 * branch repeats on every stop.
 */
package grok.conversation;

import app.chat.GrokChatController;
import app.chat.SettingsSyncAction;
import app.modelselector.ModelSelectorController;
import com.arkivanov.essenty.lifecycle.Lifecycle;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Id 0 stops voice on stop; other ids run setup work on resume. The lifecycle argument is accepted
 * but not stored.
 */
public final class ViewLifecycleObserver implements Lifecycle.Callbacks {
    public final ConversationComponent $chat;
    public final int $r8$classId;

    public ViewLifecycleObserver(Lifecycle componentLifecycle, ConversationComponent conversationComponent, int i) {
        this.$r8$classId = i;
        this.$chat = conversationComponent;
    }

    @Override
    public final void onResume() {
        switch (this.$r8$classId) {
            case 0:
                break;
            default:
                {
                    ConversationComponent conversationComponent = this.$chat;
                    ((ModelSelectorController) conversationComponent.modelSelectorController.get()).initialize();
                    GrokChatController chatController = conversationComponent.chatController.get();
                    // The sync runs in chatController.scope, not the component scope, so
                    // cancelling that controller's scope cancels the sync.
                    BuildersKt.launch(chatController.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsSyncAction(chatController));
                    ConversationJobsKt.start(conversationComponent.voiceController());
                    // Both launches return at once; onResume does not wait for the sync or the
                    // refresh to finish.
                    BuildersKt.launch(conversationComponent.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, ConversationStateUpdaterKt.getRefreshInputOptions(conversationComponent));
                    break;
                }
        }
    }

    @Override
    public final void onCreate() {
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
        switch (this.$r8$classId) {
            case 0:
                ConversationJobsKt.stop(this.$chat.voiceController());
                return;
            default:
                return;
        }
    }
}
