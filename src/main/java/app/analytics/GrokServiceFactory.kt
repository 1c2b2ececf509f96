/*
 * Two Dagger-style providers that build a new object on each get call from injected providers
 * whose types are known only at run time. Every dependency is cast to its expected type, so a
 * provider bound to the wrong type fails with ClassCastException inside get.
 */
package app.analytics

import agegating.AgeGatingRepository
import android.content.Context
import api.GrokService
import auth.AuthInitialisationUseCase
import credentials.CredentialsRepository
import dagger.internal.DoubleCheck
import dagger.internal.Provider
import kotlinx.coroutines.CoroutineScope
import app.voice2.VoiceRepository

class GrokServiceFactory(
    private val scope: javax.inject.Provider<*>,
    private val context: javax.inject.Provider<*>,
    private val activeConversationObserver: javax.inject.Provider<*>,
    private val credentialsRepository: javax.inject.Provider<*>,
    private val userSatisfactionUseCase: javax.inject.Provider<*>,
    private val grokConfigF: javax.inject.Provider<*>,
) : Provider<GrokAnalyticsImpl> {
    /**
     * DoubleCheck.lazy wraps the observer provider so that it is resolved at most once, on first
     * use, instead of while this object is being created.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): GrokAnalyticsImpl {
        // The conversation observer is handed over lazily, the rest is resolved right away.
        return GrokAnalyticsImpl(
            scope.get() as CoroutineScope,
            context.get() as Context,
            DoubleCheck.lazy(activeConversationObserver as javax.inject.Provider<ActiveConversationObserver>),
            credentialsRepository.get() as CredentialsRepository,
            userSatisfactionUseCase.get() as SatisfactionManager,
            grokConfigF.get() as GrokConfigManager,
        )
    }
}

class VoiceRepositoryF(
    private val appContext: javax.inject.Provider<*>,
    private val service: javax.inject.Provider<*>,
    private val authInitialisationUseCase: javax.inject.Provider<*>,
    private val grokAnalytics: javax.inject.Provider<*>,
    private val grokConfig: javax.inject.Provider<*>,
    private val ageGatingRepository: javax.inject.Provider<*>,
) : Provider<VoiceRepository> {
    /**
     * The config dependency is cast to the AnalyticsSink interface rather than to
     * GrokConfigManager, so any binding that implements that interface is accepted.
     */
    override fun get(): VoiceRepository {
        return VoiceRepository(
            appContext.get() as Context,
            service.get() as GrokService,
            authInitialisationUseCase.get() as AuthInitialisationUseCase,
            grokAnalytics.get() as GrokAnalytics,
            grokConfig.get() as AnalyticsSink,
            ageGatingRepository.get() as AgeGatingRepository,
        )
    }
}
