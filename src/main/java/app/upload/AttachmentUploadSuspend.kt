/*
 * Uploads one local attachment and tracks it in the controller's shared attachmentState. It first
 * adds an entry marked as uploading, then calls the uploader, and on success runs an image request
 * for the same URI at the controller's preview size. Finally it replaces the matching entry with a
 * finished copy that carries either the metadata or the failure cause. Each state update reads the
 * current value and writes a new copy instead of mutating it.
 */
package app.upload

import app.analytics.AnalyticsEvent
import app.input.InputController
import coil3.request.ImageRequest
import coil3.size.Size
import java.net.URLDecoder
import logging.AppLogger
import model.ContentUri
import result.ServiceResult as Outcome

internal suspend fun AttachmentUploadSuspend(
    localUri: ContentUri, 
    controller: InputController
) {
    AppLogger.debug("InputController - Starting upload for URI: $localUri", null)
    controller.attachmentState.value = controller.attachmentState.value.copy(
        attachments = controller.attachmentState.value.attachments + InputAttachmentState(localUri, null, true, null)
    )
    AppLogger.debug("InputController - Uploading attachment: $localUri", null)
    // Only OutOfMemoryError and IllegalArgumentException become a Failure with a fixed message.
    // Any other throw propagates out of this function and leaves the entry marked as uploading.
    val uploadResult = try {
        controller.uploader.uploadFile(localUri)
    } catch (e: OutOfMemoryError) {
        Outcome.Failure("Out of memory error", e)
    } catch (e: IllegalArgumentException) {
        Outcome.Failure("File too large or not supported", e)
    }
    AppLogger.debug("InputController - Uploading attachment result: $uploadResult", null)
    // previewSize is used for both width and height, so 256 gives a 256x256 request. The entry
    // stays uploading until this request returns.
    if (uploadResult is Outcome.Success) {
        // Loads the attachment image at preview size.
        controller.imageLoader.execute(
            ImageRequest.Builder(controller.context)
                .data(localUri)
                .size(controller.previewSize.value.let { Size(it, it) })
                .build()
        )
    }
    // Every entry whose URI matches is finished with the same result, and toSet collapses entries
    // that become equal.
    controller.attachmentState.value = controller.attachmentState.value.copy(
        attachments = controller.attachmentState.value.attachments.map { state ->
            if (state.localContentUri == localUri) {
                when (uploadResult) {
                    is Outcome.Success -> {
                        AppLogger.debug("InputController - Upload successful for URI: $localUri, metadata: ${uploadResult.value}", null)
                        state.withResult(uploadResult.value, null)
                    }
                    is Outcome.Failure -> {
                        // The cause's message wins over the Failure's own message, so the fixed
                        // text is used only when the cause has no message; the result is an empty
                        // string when both are null.
                        val errorMessage = uploadResult.cause?.message ?: uploadResult.message ?: ""
                        // URL-decoding turns "a%20b" into "a b" and "+" into a space. If the input
                        // holds a malformed percent sequence, decode throws and the raw text is
                        // kept.
                        val decodedMessage = runCatching { URLDecoder.decode(errorMessage, "UTF-8") }.getOrDefault(errorMessage)
                        controller.analytics.logEvent(AnalyticsEvent.FILE_UPLOAD_ERROR, mapOf("error" to decodedMessage))
                        AppLogger.error("InputController - Failed to upload attachment: $localUri", uploadResult.cause)
                        // Metadata is cleared and the cause is stored, which may be null.
                        state.withResult(null, uploadResult.cause)
                    }
                }
            } else {
                state
            }
        }.toSet()
    )
    AppLogger.debug("InputController - Updated state after upload for URI: $localUri, new state: ${controller.attachmentState.value}", null)
}
