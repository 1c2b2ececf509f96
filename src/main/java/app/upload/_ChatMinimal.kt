// Smallest form for the chat issue of the first-commit FileUploadRepository (left out): the two maps
// the chat reads are its uriByFileId and metadataCache.
package app.upload

import grok_api.FileMetadata

class FileUploadRepository {
    val localUris = mutableMapOf<String, String>()
    val uploadedFiles = mutableMapOf<String, FileMetadata>()
}
