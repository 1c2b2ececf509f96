/*
 * Makes an empty JPEG temp file in the app's external "public" files directory and returns a Uri
 * for it from FileUris.
 */
package grok.conversation

import android.content.Context
import android.net.Uri
import files.FileUris
import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

internal class JpegTempFileCreator(private val context: Context) {
    suspend fun create(): Uri {
        val localDate = LocalDateTime.now()
        val pattern = DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss", Locale.getDefault())
        val uri = localDate.format(pattern)
        // createTempFile inserts a unique part between prefix and suffix, so two calls in the same
        // second still get distinct files.
        val temp = File.createTempFile("JPEG_${uri}_", ".jpg", context.getExternalFilesDir("public"))

        return FileUris.getUri(context, temp)
    }
}
