// The chat's attachment state and the feedback sheet's slots, under their R8 package Y9.
package Y9

import ai.x.grok.R
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** A message's attachment state: [b] what its attachments show. */
interface a_2 {
    val b: Any?
}

/** The feedback sheet's slots: [a] the field's placeholder, [b] the send button's label. */
object i {
    @JvmField val a: @Composable () -> Unit = { Text(stringResource(R.string.feedback_placeholder)) }
    @JvmField val b: @Composable () -> Unit = { Text(stringResource(R.string.send_label)) }
}
