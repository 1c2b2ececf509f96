/*
 * Holds one attachment's upload progress, keyed by its local content URI. withResult returns a
 * finished copy that keeps the URI, clears isUploading and sets the given metadata and error.
 */
package app.upload

import grok_api.FileMetadata
import model.ContentUri

data class InputAttachmentState(
    val localContentUri: ContentUri, 
    val fileMetadata: FileMetadata?, 
    val isUploading: Boolean, 
    val uploadError: Throwable?
) {
    fun withResult(
        metadata: FileMetadata?, 
        error: Throwable?
    ): InputAttachmentState {
        return copy(
            fileMetadata = metadata, 
            isUploading = false, 
            uploadError = error
        )
    }
}
