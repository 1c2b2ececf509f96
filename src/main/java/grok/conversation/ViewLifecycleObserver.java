package grok.conversation;

import app.chat.ChatController;
import app.chat.SettingsSyncAction;
import app.composer.ModelSelectorController;
import app.voice.VoiceComponent;
import kotlinx.coroutines.BuildersKt;

import lifecycle.ComponentLifecycle;
import lifecycle.LifecycleCallbacks;

/**
 * Id 0 stops voice on stop; other ids run setup work on pause. The lifecycle argument is accepted
 * but not stored.
 */
public final class ViewLifecycleObserver implements LifecycleCallbacks {
    public final ConversationComponent $chat;
    public final int $r8$classId;

    public ViewLifecycleObserver(ComponentLifecycle componentLifecycle, ConversationComponent conversationComponent, int i) {
        this.$r8$classId = i;
        this.$chat = conversationComponent;
    }

    @Override
    public final void onPause() {
        switch (this.$r8$classId) {
            case 0:
                break;
            default:
                {
                    ConversationComponent conversationComponent = this.$chat;
                    ((ModelSelectorController) conversationComponent.modelSelectorController.get()).initialize();
                    ChatController chatController = (ChatController) conversationComponent.chatController.get();
                    BuildersKt.launch$default(chatController.scope, null, null, new SettingsSyncAction(chatController, null), 3, null);
                    ((VoiceComponent) conversationComponent.voiceController.get()).start();
                    BuildersKt.launch$default(conversationComponent.coroutineScope, null, null, new ConversationStateUpdater(conversationComponent, null), 3, null);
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
    public final void onResume() {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
        switch (this.$r8$classId) {
            case 0:
                ((VoiceComponent) this.$chat.voiceController.get()).stop();
                return;
            default:
                return;
        }
    }
}
