package upload

import app.upload.InputAttachmentState
import model.ContentUri

/** Uploads the attachments of a message before it is sent. */
interface UploadSettings {
    suspend fun uploadAttachments(attachments: Set<InputAttachmentState>): List<InputAttachmentState>
    suspend fun upload(uris: Set<ContentUri>): List<InputAttachmentState>
    fun discard(uri: String)
}
