/*
 * Retries uploading a chat message's local attachments through the controller's preferences
 * service. It discards all of them when fewer results carry a file metadata id than local URIs
 * were sent.
 */
package app.chat

import logging.AppLogger
import model.ContentUri
import app.upload.InputAttachmentState

class RetryUploadJob(
    private val request: ChatMessage,
    private val controller: GrokChatController,
) {
    suspend fun run() {
        val uploadService = controller.preferences

        val localUris = request.attachments
            .filter { it.uri.startsWith("content://") }
            .map { ContentUri(it.uri) }
            .toSet()

        AppLogger.debug(
            "GrokChatController retry - upload localContentUris(${localUris.size}): $localUris",
            null,
        )

        val uploaded: List<InputAttachmentState> = uploadService.upload(localUris)
        val uploadedUris = uploaded.mapNotNull { it.fileMetadata?.file_metadata_id }

        // Any shortfall, e.g. 3 URIs but 2 ids, discards all 3, including those that uploaded.
        if (localUris.size != uploadedUris.size) {
            for (uri in localUris) {
                uploadService.discard(uri.uriString)
            }
        }
    }
}
