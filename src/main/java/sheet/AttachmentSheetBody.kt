package sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/** The attachment sheet's body: the note that some files could not be attached, and its dismiss. */
@Composable
fun AttachmentSheetBody(modifier: Modifier, onDismiss: () -> Unit) = Column(modifier) {
    Text(stringResource(ai.x.grok.R.string.attachment_banner_text))
    TextButton(onClick = onDismiss) { Text(stringResource(ai.x.grok.R.string.dismiss_description)) }
}
