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
import result.ServiceResult
import stubs.BackendStandIn

/** Attachment uploads through the repository against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileUploadRepositoryTest {
    private val backend = BackendStandIn().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val repository = FileUploadRepository(
        app, GrokGrpcService("GrokTest/1.0", CookieJar.NO_COOKIES), object : AuthInitialisationUseCase {},
        GrokConfigManager(), object : GrokAnalytics {},
    )

    init {
        // The image-processing gate is read from Statsig; here it has no server (gates read off).
        val options = StatsigOptions().apply { api = "http://127.0.0.1:9"; initTimeoutMs = 200; initRetryLimit = 0 }
        if (!Statsig.isInitialized()) runBlocking { Statsig.initialize(app, "client-key", StatsigUser("test"), options) }
    }

    @After fun stop() {
        backend.close()
        System.clearProperty(GrokGrpcService.BASE_URL_PROPERTY)
    }

    private fun file(name: String, size: Long) =
        Uri.fromFile(File(app.cacheDir, name).also { RandomAccessFile(it, "rw").use { f -> f.setLength(size) } }).toString()

    @Test fun aFileOver20MbFailsWithoutUploading() = runBlocking {
        val result = repository.uploadFile(file("big.bin", 20971521L))
        assertTrue((result as ServiceResult.Failure).cause is FileSizeException)
        assertTrue(repository.metadataCache.isEmpty())
    }

    @Test fun anUploadReturnsTheFileIdAndIsCachedByUri() = runBlocking {
        val uri = file("notes.txt", 12)
        val metadata = (repository.uploadFile(uri) as ServiceResult.Success).value
        assertTrue(metadata.file_metadata_id.isNotEmpty())
        assertEquals(uri, repository.uriByFileId[metadata.file_metadata_id])
        assertSame(metadata, (repository.uploadFile(uri) as ServiceResult.Success).value)
    }
}
