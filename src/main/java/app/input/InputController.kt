package app.input

import android.content.Context
import app.analytics.GrokAnalytics
import app.upload.FileUploadRepository
import app.upload.AttachmentUploadSuspend
import app.upload.InputAttachmentState
import coil3.ImageLoader
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import model.ContentUri
import upload.UploadSettings

/** The files picked for the next message, each with its upload state. */
data class AttachmentListState(val attachments: Set<InputAttachmentState> = emptySet())

/** The chat input's attachments: uploads picked files and keeps their states and previews. */
class InputController(
    val context: Context,
    val uploader: FileUploadRepository,
    val imageLoader: ImageLoader,
    val analytics: GrokAnalytics,
) : UploadSettings {
    val attachmentState = MutableStateFlow(AttachmentListState())

    /** Edge in pixels of the square attachment previews loaded after an upload. */
    val previewSize = MutableStateFlow(256)

    /** The input field's own state: [focused] follows the field's focus. */
    class FieldState(val focused: MutableState<Boolean> = mutableStateOf(false))

    private val fieldState = FieldState()

    fun state(): FieldState = fieldState

    /** Uploads the attachments that have no file metadata yet; the others are kept as they are. */
    override suspend fun uploadAttachments(attachments: Set<InputAttachmentState>): List<InputAttachmentState> =
        attachments.map { if (it.fileMetadata != null) it else upload(setOf(it.localContentUri)).single() }

    /** Uploads each file and gives its state in the attachment list after the upload. */
    override suspend fun upload(uris: Set<ContentUri>): List<InputAttachmentState> = uris.map { uri ->
        AttachmentUploadSuspend(uri, this)
        attachmentState.value.attachments.last { it.localContentUri == uri }
    }

    /** Drops the attachment with this uri from the list. */
    override fun discard(uri: String) =
        attachmentState.update { state -> state.copy(attachments = state.attachments.filterNot { it.localContentUri.uriString == uri }.toSet()) }
}
