/*
 * Each test instance starts BackendStandIn at construction; @After closes it and clears the
 * base-URL property. The test initialises Statsig if needed with an unreachable endpoint. It
 * builds a FileUploadRepository on a real GrokGrpcService and an InputController on top of it. It
 * then writes two files of fixed size into the cache directory and uploads both in one call. One
 * comes back with file metadata, the other with a FileSizeException, and discarding the failed one
 * leaves only the other in the attachment state.
 */
package app.input

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsEvent
import app.analytics.GrokAnalytics
import app.core.AuthInitialisationUseCase
import app.network.GrokGrpcService
import app.upload.FileSizeException
import app.upload.FileUploadRepository
import app.upload.InputAttachmentState
import coil3.ImageLoader
import com.statsig.androidsdk.Statsig
import com.statsig.androidsdk.StatsigOptions
import com.statsig.androidsdk.StatsigUser
import app.analytics.GrokConfigManager
import java.io.File
import java.io.RandomAccessFile
import kotlinx.coroutines.runBlocking
import model.ContentUri
import okhttp3.CookieJar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.BackendStandIn

/** The chat's upload step (InputController as its UploadSettings) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InputUploadTest {
    private val backend = BackendStandIn().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After fun stop() {
        backend.close()
        System.clearProperty(GrokGrpcService.BASE_URL_PROPERTY)
    }

    /**
     * setLength gives the file its size without writing content; the returned ContentUri wraps the
     * file's URI string, which is what uploads and discard match on.
     */
    private fun file(name: String, size: Long) =
        ContentUri(Uri.fromFile(File(app.cacheDir, name).also { RandomAccessFile(it, "rw").use { f -> f.setLength(size) } }).toString())

    @Test fun pickedFilesAreUploadedBeforeSendingAndAFailedOneKeepsItsError() = runBlocking {
        val options = StatsigOptions().apply { api = "http://127.0.0.1:9"; initTimeoutMs = 200; initRetryLimit = 0 }
        if (!Statsig.isInitialized()) Statsig.initialize(app, "client-key", StatsigUser("test"), options)
        val analytics = object : GrokAnalytics {
            override fun trackEvent(event: AnalyticsEvent, properties: Map<String, Any>?, value: Double?) {}
        }
        val uploads = FileUploadRepository(
            app, GrokGrpcService("GrokTest/1.0", CookieJar.NO_COOKIES), object : AuthInitialisationUseCase {}, GrokConfigManager(), analytics,
        )
        val input = InputController(app, uploads, ImageLoader(app), analytics)
        val notes = file("notes.txt", 12)
        // This size makes the upload fail with FileSizeException.
        val big = file("big.bin", 20971521L)

        // Both attachments come back: a failed upload keeps its entry with the error set rather
        // than being dropped.
        val result = input.uploadAttachments(setOf(InputAttachmentState(notes, null, false, null), InputAttachmentState(big, null, false, null)))
        assertEquals(2, result.size)
        // A successful upload carries backend metadata with a non-empty id.
        assertTrue(result.single { it.localContentUri == notes }.fileMetadata!!.file_metadata_id.isNotEmpty())
        assertTrue(result.single { it.localContentUri == big }.uploadError is FileSizeException)

        // Discarding by URI string removes the entry from attachmentState, leaving only notes.
        input.discard(big.uriString)
        assertEquals(listOf(notes), input.attachmentState.value.attachments.map { it.localContentUri })
    }
}
