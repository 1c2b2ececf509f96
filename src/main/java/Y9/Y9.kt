// The chat's attachment state and the feedback sheet's slots, under their R8 package Y9.
package Y9

import ai.x.grok.R
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** What a message's attachments are drawn for: [b] takes a tapped image (a MediaItem). */
interface a_2 {
    val b: (Any?) -> Unit
}

/** The feedback sheet's slots: [a] the field's placeholder, [b] the send button's label. */
object i {
    @JvmField val a: @Composable () -> Unit = { Text(stringResource(R.string.feedback_placeholder)) }
    @JvmField val b: @Composable () -> Unit = { Text(stringResource(R.string.send_label)) }
}
