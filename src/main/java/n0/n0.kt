// A tap handler of the settings screen under its R8 package n0.
package n0

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

/** A pointer handler picked by [kind]; kind 3: a tap copies [text] to [clipboard]. */
class K_2(@JvmField val kind: Int, @JvmField val clipboard: Any?, @JvmField val text: Any?) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures { (clipboard as ClipboardManager).setText(text as AnnotatedString) }
    }
}
