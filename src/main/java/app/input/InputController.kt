package app.input

import android.content.Context
import app.analytics.GrokAnalytics
import app.upload.FileUploadRepository
import app.upload.AttachmentUploadSuspend
import app.upload.InputAttachmentState
import kotlinx.coroutines.flow.update
import model.ContentUri
import upload.UploadSettings
import coil3.ImageLoader
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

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

    /** The input field's own state: [focused] follows the field's focus; [platformService] is the focus manager it is shown under. */
    class FieldState(
        val focused: MutableState<Boolean> = mutableStateOf(false),
        val platformService: MutableState<androidx.compose.ui.focus.FocusManager?> = mutableStateOf(null),
    )

    private val fieldState = FieldState()

    fun state(): FieldState = fieldState

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** The uploads started by picking; the conversation cancels them when it sends or stops. */
    val jobs: MutableList<Job> = java.util.concurrent.CopyOnWriteArrayList()

    /** A picked or photographed file: its upload starts at once and the strip follows its state. */
    fun onAttachmentAdded(uri: String) {
        val job = scope.launch { AttachmentUploadSuspend(ContentUri(uri), this@InputController) }
        jobs += job
        job.invokeOnCompletion { jobs.remove(job) }
    }

    /** Uploads the picked files not uploaded yet; each comes back with its metadata or error. */
    override suspend fun uploadAttachments(attachments: Set<InputAttachmentState>): List<InputAttachmentState> {
        val pending = attachments.filter { it.fileMetadata == null }.map { it.localContentUri }.toSet()
        return attachments.filter { it.fileMetadata != null } + upload(pending)
    }

    override suspend fun upload(uris: Set<ContentUri>): List<InputAttachmentState> {
        for (uri in uris) AttachmentUploadSuspend(uri, this)
        return attachmentState.value.attachments.filter { it.localContentUri in uris && !it.isUploading }
    }

    override fun discard(uri: String) {
        attachmentState.update { state -> state.copy(attachments = state.attachments.filterNot { it.localContentUri.uriString == uri }.toSet()) }
    }
}
