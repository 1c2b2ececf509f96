/*
 * Uploads the bytes behind a content URI through the chat client and remembers the returned
 * metadata. uploadFile resolves the name and MIME type, returns cached metadata if the URI was
 * uploaded before, and rejects files over 20 MiB. It then either reads the raw bytes or hands
 * images to processImage, which downsamples, scales, rotates and re-encodes them as JPEG using
 * limits read from featureFlags. After a successful call the metadata is stored under both the URI
 * and its file_metadata_id, and the id is mapped back to the URI, so both maps are filled together
 * and only on success.
 */
package app.upload

import M2.c
import M2.g_2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import app.analytics.AnalyticsSink
import app.analytics.CredentialKind
import app.analytics.EventData
import app.analytics.EventKind
import app.analytics.GrokAnalytics
import app.auth.ClientOptions
import app.calls.executeCall
import app.grpc.ClientHolder
import app.grpc.ClientProvider
import app.logging.AppLogger
import grok_api.FileMetadata
import grok_api.UploadFileRequest
import java.io.ByteArrayOutputStream
import okio.ByteString.Companion.toByteString
import result.ServiceResult

class FileUploadRepository(
    private val context: Context,
    private val clientProvider: ClientProvider,
    private val grpcConfig: ClientOptions,
    private val featureFlags: AnalyticsSink,
    private val settingsProvider: GrokAnalytics,
) {
    /**
     * Keys are a mix of source URIs and file metadata ids, and both kinds point at the same
     * response object.
     */
    val metadataCache = mutableMapOf<String, FileMetadata>()
    val uriByFileId = mutableMapOf<String, String>()

    suspend fun uploadFile(uri: model.ContentUri) = uploadFile(uri.uriString)

    @Suppress("LongMethod")
    suspend fun uploadFile(uri: String): ServiceResult<FileMetadata> {
        // The cast requires clientProvider to be a ClientHolder; any other implementation throws
        // before the call starts.
        val client = (clientProvider as ClientHolder).chatClient()
        return executeCall(client, grpcConfig, settingsProvider, "upload_file") {
            AppLogger.debug("FileUploadRepo - Starting upload for URI: $uri", null)
            val contentUri = Uri.parse(uri)
            // Falls back to the whole URI string when there is no last path segment, and an
            // unknown type becomes application/octet-stream.
            val fileName = contentUri.lastPathSegment ?: uri
            val mimeType = context.contentResolver.getType(contentUri) ?: "application/octet-stream"

            // Check if we have cached file metadata for this URI
            metadataCache[uri]?.let {
                AppLogger.debug("FileUploadRepo - Found cached file metadata for URI: $uri", null)
                // A hit skips both the size check and the upload, so a changed file behind the
                // same URI is not sent again.
                return@executeCall it
            }

            // Check file size before processing (20MB limit)
            val fileSize = context.contentResolver.openFileDescriptor(contentUri, "r")?.use { it.statSize } ?: 0L
            // 20971520 is 20 × 1024 × 1024. The comparison is strict, so a file of exactly that
            // size passes, and a URI with no file descriptor counts as 0 bytes and passes too.
            if (fileSize > 20971520L) {
                AppLogger.error("File size exceeds 20MB limit for URI: $uri, size: $fileSize")
                throw FileSizeException("File size exceeds 20MB limit", null)
            }

            val isImage = mimeType.startsWith("image/")
            val shouldProcessImages = featureFlags.isEnabled(CredentialKind.ANDROID_IMAGE_PROCESSING_ENABLED)
            val fileBytes =
                if (isImage && shouldProcessImages) {
                    AppLogger.debug("FileUploadRepo - Processing image file: $fileName", null)
                    // Process image
                    processImage(contentUri)
                } else {
                    AppLogger.debug("FileUploadRepo - Processing non-image file: $fileName", null)
                    // Read file bytes
                    AppLogger.debug("FileUploadRepo - Starting non-image file processing for URI: $contentUri", null)
                    // Copies the stream in 8192-byte chunks until read returns -1; a null stream
                    // is thrown as IllegalStateException.
                    context.contentResolver.openInputStream(contentUri)?.use { input ->
                        val outputStream = ByteArrayOutputStream()
                        val buffer = ByteArray(8192)
                        var bytesRead: Int
                        while (input.read(buffer).also { bytesRead = it } != -1) {
                            outputStream.write(buffer, 0, bytesRead)
                        }
                        outputStream.toByteArray().also { bytes ->
                            AppLogger.debug(
                                "FileUploadRepo - Non-image file processing completed for URI: $contentUri, size: ${bytes.size} bytes",
                                null,
                            )
                        }
                    } ?: run {
                        val errorMessage = "Failed to open input stream for $contentUri"
                        AppLogger.error(errorMessage)
                        throw IllegalStateException(errorMessage)
                    }
                }
            // This must match processImage's output, which is always JPEG, so the request says
            // image/jpeg whatever the source type was.
            val processedMimeType = if (isImage && shouldProcessImages) "image/jpeg" else mimeType
            AppLogger.debug("FileUploadRepo - Uploading file: $fileName, size: ${fileBytes.size} bytes", null)
            val response =
                it.UploadFile().execute(
                    UploadFileRequest(
                        name = fileName,
                        content_type = processedMimeType,
                        content = fileBytes.toByteString(),
                    ),
                )
            AppLogger.info("Upload successful for file: $fileName, metadata ID: ${response.file_metadata_id}", null)
            // Cache the metadata both by URI and by its file metadata ID
            metadataCache[uri] = response
            metadataCache[response.file_metadata_id] = response

            // Store the URI for this file metadata ID
            uriByFileId[response.file_metadata_id] = uri
            response
        }
    }

    private suspend fun processImage(uri: Uri): ByteArray {
        AppLogger.debug("FileUploadRepo - Starting image processing for URI: $uri", null)
        // First decode with inJustDecodeBounds=true to check dimensions
        val options =
            BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }

        // This first pass only fills outWidth and outHeight; no pixels are decoded.
        context.contentResolver.openInputStream(uri)?.use { input ->
            BitmapFactory.decodeStream(input, null, options)
        }

        // Calculate inSampleSize
        // Max size and quality come from the feature flags
        val maxSize = featureFlags.getInt(EventKind.FILE_UPLOAD, EventData.FILE_UPLOAD_MAX_SIZE, 1500).toInt()
        var inSampleSize = 1
        val height = options.outHeight
        val width = options.outWidth
        val maxDim = maxOf(height, width)

        // inSampleSize keeps doubling while half the longest side divided by it stays at or above
        // maxSize, so the sampled longest side stays at maxSize or more. With maxSize 1500 and a
        // 6000-pixel side, halfDim is 3000 and the loop goes 1, 2, 4, then stops because 3000 / 4
        // = 750. Any side below 3000 keeps sampling at 1.
        if (maxDim > maxSize) {
            val halfDim = maxDim / 2
            while (halfDim / inSampleSize >= maxSize) {
                inSampleSize *= 2
            }
        }

        // Decode bitmap with inSampleSize set
        options.apply {
            inJustDecodeBounds = false
            this.inSampleSize = inSampleSize
        }

        val originalBitmap =
            context.contentResolver.openInputStream(uri)?.use { input ->
                BitmapFactory.decodeStream(input, null, options)
            } ?: throw IllegalStateException("Failed to load image")

        // Resize if needed
        val resizedBitmap =
            if (originalBitmap.width > maxSize || originalBitmap.height > maxSize) {
                // This scale-down keeps the aspect ratio and pins the longer side to maxSize;
                // equal sides take the height branch and give a maxSize square. For example, a
                // 2400 × 1600 image is not sampled, since half its long side is 1200, and with
                // ratio 1.5 it becomes 1500 × 1000.
                val ratio = originalBitmap.width.toFloat() / originalBitmap.height
                var newWidth = originalBitmap.width
                var newHeight = originalBitmap.height

                if (originalBitmap.width > originalBitmap.height) {
                    newWidth = maxSize
                    newHeight = (maxSize / ratio).toInt()
                } else {
                    newHeight = maxSize
                    newWidth = (maxSize * ratio).toInt()
                }

                Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, true)
            } else {
                originalBitmap
            }

        // Auto-rotate based on EXIF
        val rotation =
            context.contentResolver.openInputStream(uri)?.use { input ->
                val exif = g_2(input)
                // Orientation values 6, 3 and 8 become 90, 180 and 270 degree turns; any other
                // value, or a stream that fails to open, leaves rotation null and the bitmap
                // unrotated.
                when (exif.c(1, "Orientation")) {
                    6 -> 90f
                    3 -> 180f
                    8 -> 270f
                    else -> null
                }
            }

        val rotatedBitmap =
            rotation?.let {
                val matrix =
                    Matrix().apply {
                        postRotate(it)
                    }
                Bitmap.createBitmap(resizedBitmap, 0, 0, resizedBitmap.width, resizedBitmap.height, matrix, true)
            } ?: resizedBitmap

        // Compress as JPEG with quality parameter
        val quality = featureFlags.getInt(EventKind.FILE_UPLOAD, EventData.FILE_UPLOAD_QUALITY, 75).toInt()
        val output = ByteArrayOutputStream()
        rotatedBitmap.compress(
            Bitmap.CompressFormat.JPEG,
            quality,
            output,
        )

        // Clean up
        if (rotatedBitmap != resizedBitmap) {
            // Bitmaps are recycled only when they are distinct objects, so each one is released
            // once; the compressed bytes are already in output, so the final bitmap can go as
            // well.
            resizedBitmap.recycle()
        }
        if (resizedBitmap != originalBitmap) {
            originalBitmap.recycle()
        }
        rotatedBitmap.recycle()

        return output.toByteArray().also { bytes ->
            AppLogger.debug("FileUploadRepo - Image processing completed for URI: $uri, size: ${bytes.size} bytes", null)
        }
    }
}
