package app.input

import android.content.Context
import app.analytics.GrokAnalytics
import app.upload.FileUploadRepository
import app.upload.InputAttachmentState
import coil.ImageLoader
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableStateFlow

/** The files picked for the next message, each with its upload state. */
data class AttachmentListState(val attachments: Set<InputAttachmentState> = emptySet())

/** The chat input's attachments: uploads picked files and keeps their states and previews. */
class InputController(
    val context: Context,
    val uploader: FileUploadRepository,
    val imageLoader: ImageLoader,
    val analytics: GrokAnalytics,
) {
    val attachmentState = MutableStateFlow(AttachmentListState())

    /** Edge in pixels of the square attachment previews loaded after an upload. */
    val previewSize = MutableStateFlow(256)

    /** The input field's own state: [focused] follows the field's focus. */
    class FieldState(val focused: MutableState<Boolean> = mutableStateOf(false))

    private val fieldState = FieldState()

    fun state(): FieldState = fieldState
}
