/*
 * Zero-argument callback whose four untyped slots are read differently for each $parsed code. Code
 * 0 treats them as a coroutine scope, a context, an activity-result launcher and a Compose state,
 * and launches a CameraUriLoader built from the last three in that scope. Any other code treats
 * them as a focus manager, an optional keyboard controller, a conversation host and a payload, and
 * forwards the payload as an ActionRequested event. Objects passed in the wrong slots fail with
 * ClassCastException.
 */
package grok.conversation;

import android.content.Context;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class DeferredAction implements Function0 {
    public final Object $first;
    public final Object $third;
    public final Object $second;
    public final int $parsed;
    public final Object $fourth;

    public DeferredAction(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.$parsed = i;
        this.$first = obj;
        this.$second = obj2;
        this.$third = obj3;
        this.$fourth = obj4;
    }

    @Override
    public final Object invoke() {
        switch (this.$parsed) {
            case 0:
                {
                    ActivityResultLauncher activityResultLauncher = (ActivityResultLauncher) this.$third;
                    MutableState mutableState = (MutableState) this.$fourth;
                    Context context = (Context) this.$second;
                    CameraUriLoader cameraUriLoader = new CameraUriLoader(context, activityResultLauncher, mutableState);
                    BuildersKt.launch((CoroutineScope) this.$first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, cameraUriLoader);
                    break;
                }
            default:
                {
                    ConversationHost conversationHost = (ConversationHost) this.$third;
                    Object extraPayload = this.$fourth;
                    ((FocusManager) this.$first).clearFocus(false);
                    SoftwareKeyboardController resource = (SoftwareKeyboardController) this.$second;
                    if (resource != null) {
                        resource.hide();
                    }
                    conversationHost.handleEvent(new ConversationEvent.ActionRequested(extraPayload));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
