package app.media

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.grok.Component
import coil3.compose.AsyncImage
import com.arkivanov.decompose.ComponentContext

/**
 * The media screen: one image of a conversation, full size. [onBack] pops it off the root stack; the
 * downloader, context, credentials, analytics and main context serve its save and share actions,
 * which are not in the first commit.
 */
class MediaComponent(
    componentContext: ComponentContext,
    @JvmField val media: MediaItem,
    @JvmField val onBack: () -> Any?,
    downloader: app.auth.MediaDownloader,
    context: android.content.Context,
    credentials: credentials.CredentialsRepository,
    analytics: app.analytics.GrokAnalytics,
    mainContext: kotlin.coroutines.CoroutineContext,
) : Component, ComponentContext by componentContext {
    @Composable
    override fun Content(modifier: Modifier) {
        AsyncImage(model = media.url, contentDescription = null, modifier = modifier)
    }
}

/** The media screen's bindings; the root builds the screen. Slots: downloader, context, credentials, analytics, main context. */
class MediaComponentFactoryImpl(@JvmField val dependencies: app.bindings.FactoryArguments)
