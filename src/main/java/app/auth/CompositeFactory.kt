package app.auth

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import app.analytics.GrokAnalytics
import app.coroutines.CoroutineContextFactory
import app.di.SwitchingProvider
import app.network.GrokGrpcService
import app.provider.ValueSource
import credentials.CredentialsRepository
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import javax.inject.Provider
import logging.AppLogger
import result.ServiceResult
import kotlin.coroutines.CoroutineContext
import settings.HistorySettingsRepository

/**
 * Builds one of three bindings, chosen by the constructor: the auth start-up (kind 0), the media
 * downloader (kind 1) or the history-settings repository (kind 2).
 */
class CompositeFactory private constructor(
    private val first: Provider<*>,
    private val second: Provider<*>,
    private val third: Provider<*>,
    private val fourth: Provider<*>,
    private val kind: Int,
) : Factory<Any> {
    constructor(context: InstanceFactory<*>, credentials: Provider<*>, analytics: SwitchingProvider<*>, authService: Provider<*>) :
        this(context, credentials, analytics, authService, 0)

    constructor(context: InstanceFactory<*>, credentials: Provider<*>, coroutineContext: CoroutineContextFactory, analytics: Provider<*>) :
        this(context, credentials, coroutineContext, analytics, 1)

    constructor(auth: SwitchingProvider<*>, grpc: ValueSource, analytics: Provider<*>, config: Provider<*>) :
        this(auth, grpc, analytics, config, 2)

    override fun get(): Any = when (kind) {
        0 -> AuthInitialisation(
            first.get() as Context,
            second.get() as CredentialsRepository,
            third.get() as GrokAnalytics,
            fourth.get(),
        )
        1 -> MediaDownloader(
            first.get() as Context,
            second.get() as CredentialsRepository,
            third.get() as CoroutineContext,
            fourth.get() as GrokAnalytics,
        )
        else -> HistorySettingsRepository({ (second.get() as GrokGrpcService).settingsClient }, first.get(), third.get())
    }
}

/**
 * The auth start-up: the options the backend call helpers take. At start it creates the
 * anonymous user when no credential is stored (the auth service is the AnonAuthService the graph
 * binds); a returning user keeps the one stored.
 */
class AuthInitialisation(
    val context: Context,
    val credentials: CredentialsRepository,
    val analytics: GrokAnalytics,
    val authService: Any,
) : app.core.AuthInitialisationUseCase {
    suspend fun initialise() {
        if (credentials.fetchCredential() != null) return
        when (val result = (authService as AnonAuthService).createAnonUser()) {
            // A sign-in may have stored its session meanwhile.
            is ServiceResult.Success -> if (!credentials.hasCredentials()) credentials.storeAnonUser(result.value)
            is ServiceResult.Failure -> AppLogger.w("Anonymous user not created: ${result.message}", result.cause)
        }
    }
}

/** The media screens' downloader: it saves an image into the device's pictures. */
class MediaDownloader(
    val context: Context,
    val credentials: CredentialsRepository,
    val coroutineContext: CoroutineContext,
    val analytics: GrokAnalytics,
) {
    private val client by lazy { OkHttpClient.Builder().cookieJar(credentials).addInterceptor(GrokGrpcService.assets).build() }

    /**
     * Downloads the image at [url] with the session's cookies into the pictures (MediaStore), under
     * its file name; its uri there, or null when it could not be downloaded or stored.
     */
    suspend fun save(url: String): Uri? = withContext(coroutineContext) {
        runCatching {
            client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                check(response.isSuccessful) { "HTTP ${response.code}" }
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, url.substringAfterLast('/'))
                    put(MediaStore.Images.Media.MIME_TYPE, response.header("content-type") ?: "image/png")
                    if (Build.VERSION.SDK_INT >= 29) put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                val resolver = context.contentResolver
                val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
                try {
                    resolver.openOutputStream(uri)!!.use { response.body.byteStream().copyTo(it) }
                } catch (e: Exception) {
                    resolver.delete(uri, null, null)
                    throw e
                }
                uri
            }
        }.onFailure { AppLogger.w("Image not saved: $url", it) }.getOrNull()
    }
}
