package grok.conversation

/**
 * The attachment slot's action (ChatAnimatedVisibility, kind 0): an option picked ([p1]: 0 the camera,
 * any other the files) takes the focus and the keyboard off the input, then starts the option's
 * launcher, [camera] (the camera permission first) or [files]. [host] and [screen] are the
 * conversation and the screen the slot shows on.
 */
internal class ComposerLambda(
    private val host: ConversationHost,
    private val focusManager: S0.i,
    private val keyboard: n1.P0_2,
    private val screen: Screen,
    private val camera: F.n_2,
    private val files: F.n_2,
    private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        focusManager.clearFocus()
        keyboard?.hide()
        if (p1 == 0) FilePickerLauncher(camera as androidx.activity.result.ActivityResultLauncher<Array<String>>, 0).invoke()
        else FilePickerLauncher(files as androidx.activity.result.ActivityResultLauncher<Array<String>>, 1).invoke()
    }
}
