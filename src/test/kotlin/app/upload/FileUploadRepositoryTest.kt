package app.upload

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.analytics.GrokAnalytics
import app.analytics.GrokConfigManager
import app.core.AuthInitialisationUseCase
import app.network.GrokGrpcService
import com.statsig.androidsdk.Statsig
import com.statsig.androidsdk.StatsigOptions
import com.statsig.androidsdk.StatsigUser
import java.io.File
import java.io.RandomAccessFile
import kotlinx.coroutines.runBlocking
import okhttp3.CookieJar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.exifinterface.media.ExifInterface
import androidx.core.content.FileProvider
import files.FileUris
import result.ServiceResult
import stubs.BackendStandIn

/** Attachment uploads through the repository against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FileUploadRepositoryTest {
    private val backend = BackendStandIn().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The auth use case and the analytics are empty objects that rely only on their interfaces'
     * defaults.
     */
    private val repository = FileUploadRepository(
        app, GrokGrpcService("GrokTest/1.0", CookieJar.NO_COOKIES), object : AuthInitialisationUseCase {},
        GrokConfigManager(), object : GrokAnalytics {},
    )

    /**
     * init runs for every test instance. The isInitialized guard keeps Statsig from being started
     * twice in the same JVM.
     */
    init {
        // The image-processing gate is read from Statsig; here it has no server (gates read off).
        val options = StatsigOptions().apply { api = "http://127.0.0.1:9"; initTimeoutMs = 200; initRetryLimit = 0 }
        if (!Statsig.isInitialized()) runBlocking { Statsig.initialize(app, "client-key", StatsigUser("test"), options) }
    }

    @After fun stop() {
        backend.close()
        System.clearProperty(GrokGrpcService.BASE_URL_PROPERTY)
    }

    /**
     * setLength gives the file the requested size without writing any content. The result is a
     * file URI string.
     */
    private fun file(name: String, size: Long) =
        Uri.fromFile(File(app.cacheDir, name).also { RandomAccessFile(it, "rw").use { f -> f.setLength(size) } }).toString()

    @Test fun aFileOver20MbFailsWithoutUploading() = runBlocking {
        // 20971521 is one byte more than 20 × 1024 × 1024.
        val result = repository.uploadFile(file("big.bin", 20971521L))
        assertTrue((result as ServiceResult.Failure).cause is FileSizeException)
        // The size check rejects the file before anything is uploaded or cached.
        assertTrue(repository.metadataCache.isEmpty())
    }

    @Test fun anUploadReturnsTheFileIdAndIsCachedByUri() = runBlocking {
        val uri = file("notes.txt", 12)
        val metadata = (repository.uploadFile(uri) as ServiceResult.Success).value
        assertTrue(metadata.file_metadata_id.isNotEmpty())
        assertEquals(uri, repository.uriByFileId[metadata.file_metadata_id])
        // assertSame shows that a second upload of the same URI returns the cached object instead
        // of a new one.
        assertSame(metadata, (repository.uploadFile(uri) as ServiceResult.Success).value)
    }

    @Test fun withTheGateOnAnImageIsFittedRotatedByExifAndSentAsJpeg() = runBlocking {
        val file = File(app.cacheDir, "photo.png")
        // A 2000×1600 PNG source, whose long side is over the fitting limit.
        file.outputStream().use { Bitmap.createBitmap(2000, 1600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val jpeg = File(app.getExternalFilesDir("public"), "photo.jpg")
        jpeg.outputStream().use { BitmapFactory.decodeFile(file.path).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The orientation tag is written into the JPEG, which the repository has to honour when
        // processing the image.
        ExifInterface(jpeg.path).apply { setAttribute(ExifInterface.TAG_ORIENTATION, "6") }.saveAttributes()
        // Turns the gate on for this test only. The finally block removes the override so later
        // tests read it as off again.
        Statsig.overrideGate("android_image_processing_enabled", true)
        try {
            // A content uri (the app's FileProvider), whose type the resolver knows.
            (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
            val metadata = (repository.uploadFile(FileUris.getUri(app, jpeg).toString()) as ServiceResult.Success).value
            val sent = backend.files.getValue(metadata.file_metadata_id).second
            assertEquals("image/jpeg", sent.content_type)
            // 2000x1600 fits 1500 on its long side (1500x1200), then turns 90 degrees.
            val image = BitmapFactory.decodeByteArray(sent.content.toByteArray(), 0, sent.content.size)
            // Fitting gives 1500×1200 (scale 0.75). Turning it 90 degrees swaps the sides, so 1200
            // wide and 1500 high.
            assertEquals(1200 to 1500, image.width to image.height)
        } finally {
            Statsig.removeOverride("android_image_processing_enabled")
        }
    }
}
