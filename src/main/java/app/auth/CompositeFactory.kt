package app.auth

import android.content.Context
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

/** The media screens' downloader; no caller reads a member yet. */
class MediaDownloader(
    val context: Context,
    val credentials: CredentialsRepository,
    val coroutineContext: CoroutineContext,
    val analytics: GrokAnalytics,
)
