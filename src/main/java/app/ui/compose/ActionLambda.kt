/*
 * Turns a no-argument callback into a one-argument function whose argument is cast to the type the
 * kind expects. Kinds 2, 3 and 4 pass onAction and the argument to another function and return its
 * result. Kinds 0, 1 and every other value just run onAction and return Unit.
 */
package app.ui.compose

import image.ImageLoadState
import intercom.FileActionSheetKt
import intercom.HomeHeaderBackdropKt
import intercom.OtherOptionKt
import io.intercom.android.sdk.ui.preview.data.IntercomPreviewFile
import textinput.KeyboardActionScope

// Single-argument lambdas sharing one class; kind selects the body.
class ActionLambda(
    val kind: Int,
    val onAction: () -> Unit,
) : (Any?) -> Any? {

    override fun invoke(a: Any?): Any? {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException unless the caller passes a
                // KeyboardActionScope.
                a as KeyboardActionScope
                onAction()
                return Unit
            }
            1 -> {
                a as KeyboardActionScope
                onAction()
                return Unit
            }
            2 -> {
                return HomeHeaderBackdropKt.b(onAction, a as ImageLoadState)
            }
            3 -> {
                return OtherOptionKt.b(onAction, a as String)
            }
            4 -> {
                return FileActionSheetKt.a(onAction, a as IntercomPreviewFile)
            }
            else -> {
                a as KeyboardActionScope
                onAction()
                return Unit
            }
        }
    }
}
