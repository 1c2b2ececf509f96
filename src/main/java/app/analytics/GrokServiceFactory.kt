package app.analytics

import agegating.AgeGatingRepository
import android.content.Context
import api.GrokService
import auth.AuthInitialisationUseCase
import credentials.CredentialsRepository
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import di.BindingProvider
import kotlinx.coroutines.CoroutineScope
import app.voice2.VoiceRepository

/**
 * Each get() builds a new GrokAnalyticsImpl; nothing is cached here, so any sharing has to come
 * from how the providers passed in are scoped.
 */
class GrokServiceFactory(
    private val scope: InstanceFactory<CoroutineScope>,
    private val context: InstanceFactory<Context>,
    private val activeConversationObserver: javax.inject.Provider<ActiveConversationObserver>,
    private val credentialsRepository: javax.inject.Provider<CredentialsRepository>,
    private val userSatisfactionUseCase: javax.inject.Provider<SatisfactionManager>,
    private val grokConfigF: Provider<GrokConfigManager>,
) : Provider<GrokAnalyticsImpl> {
    /**
     * DoubleCheck.lazy resolves the observer on first use and returns the same instance
     * afterwards.
     */
    override fun get(): GrokAnalyticsImpl {
        // The conversation observer is handed over lazily, the rest is resolved right away.
        return GrokAnalyticsImpl(
            scope.get(),
            context.get(),
            DoubleCheck.lazy(activeConversationObserver),
            credentialsRepository.get(),
            userSatisfactionUseCase.get(),
            grokConfigF.get(),
        )
    }
}

class VoiceRepositoryF(
    private val appContext: InstanceFactory<Context>,
    private val service: javax.inject.Provider<GrokService>,
    private val authInitialisationUseCase: BindingProvider<AuthInitialisationUseCase>,
    private val grokAnalytics: BindingProvider<GrokAnalytics>,
    private val grokConfig: BindingProvider<AnalyticsSink>,
    private val ageGatingRepository: javax.inject.Provider<AgeGatingRepository>,
) : Provider<VoiceRepository> {
    /**
     * Arguments are positional and must follow VoiceRepository's parameter order; grokConfig is
     * the AnalyticsSink slot.
     */
    override fun get(): VoiceRepository {
        return VoiceRepository(
            appContext.get(),
            service.get(),
            authInitialisationUseCase.get(),
            grokAnalytics.get(),
            grokConfig.get(),
            ageGatingRepository.get(),
        )
    }
}
