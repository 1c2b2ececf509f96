package app.banner

import app.analytics.AnalyticsSink
import app.credentials.CredentialsProvider
import com.arkivanov.decompose.ComponentContext
import kotlin.coroutines.CoroutineContext

/**
 * Smallest form: the root's error banner, built with the root's context. Nothing in the first
 * commit reads it or shows it.
 */
class ErrorBannerComponent(
    componentContext: ComponentContext,
    val mainContext: CoroutineContext,
    val analyticsSink: AnalyticsSink,
    val credentialsProvider: CredentialsProvider,
) : ComponentContext by componentContext
