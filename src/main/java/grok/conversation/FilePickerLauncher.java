/*
 * Click callback that shares one launcher: code 0 hands it to launchCamera, and any other code
 * launches it directly with the accepted MIME types.
 */
package grok.conversation;

import androidx.activity.result.ActivityResultLauncher;
import app.screen.ConversationScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FilePickerLauncher implements Function0 {
    public final ActivityResultLauncher<String[]> $filePickerLauncher;
    public final int $parsed$1;

    public FilePickerLauncher(ActivityResultLauncher<String[]> activityResultLauncher, int i) {
        this.$parsed$1 = i;
        this.$filePickerLauncher = activityResultLauncher;
    }

    @Override
    public final Object invoke() {
        switch (this.$parsed$1) {
            case 0:
                ConversationScreenKt.launchCamera(this.$filePickerLauncher);
                return Unit.INSTANCE;
            default:
                // The array lists the MIME types the picker may offer: PDF documents and images of
                // any subtype.
                this.$filePickerLauncher.launch(new String[]{"application/pdf", "image/*"});
                return Unit.INSTANCE;
        }
    }
}
