package app.upload

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The upload strip's state (ui.content.ScreenLambda kind 4 and up): its list while [expanded], else the Attach button. */
class UploadState(
    @JvmField val expanded: Boolean,
    @JvmField val uploads: List<InputAttachmentState>,
    @JvmField val uploadProgresses: Map<String, Float>,
    @JvmField val processingUploads: Set<String>,
)

/** What the upload list's rows do: [onRemove] drops an upload. */
fun interface UploadCallbacks {
    fun onRemove(uri: String)
}

/** The uploads, one entry each: its name, its progress or "Processing" while it runs, and Remove. */
@Suppress("UNUSED_PARAMETER")
fun UploadList(callbacks: UploadCallbacks, modifier: Modifier, uploads: List<InputAttachmentState>, progresses: Map<String, Float>,
    processing: Set<String>, composer: Composer, changed: Int) = B0.runComposable(composer) {
    Row(modifier) {
        uploads.forEach { upload ->
            val uri = upload.localContentUri.uriString
            Column {
                Text(Uri.parse(uri).lastPathSegment.orEmpty(), maxLines = 1)
                when {
                    uri in processing -> Text("Processing")
                    upload.isUploading -> Text("${((progresses[uri] ?: 0f) * 100).toInt()}%")
                }
                TextButton({ callbacks.onRemove(uri) }) { Text("Remove") }
            }
        }
    }
}
