package app.banner

import app.analytics.AnalyticsSink
import app.analytics.TrafficBanner
import androidx.compose.runtime.mutableStateOf
import app.credentials.CredentialsProvider
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * The root's busy banner (R8's O5.g_2), built with the root's context: the remote config's traffic
 * banner, read once at the start; [close] hides it. The root's content shows it over the home.
 */
class ErrorBannerComponent(
    componentContext: ComponentContext,
    val mainContext: CoroutineContext,
    val analyticsSink: AnalyticsSink,
    val credentialsProvider: CredentialsProvider,
) : ComponentContext by componentContext, O5.g_2 {
    /** The banner on screen, as the banner's body reads it: none while the config is off, or once closed. */
    val banner = mutableStateOf<TrafficBanner?>(null)

    init {
        coroutineScope(mainContext).launch { analyticsSink.getTrafficBanner().takeIf { it.enabled }?.let { banner.value = it } }
    }

    override fun close() {
        banner.value = null
    }
}
