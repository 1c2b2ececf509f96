package app.media

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.auth.MediaDownloader
import app.grok.ChildFactory
import app.grok.Component
import app.grok.Config
import app.grok.Media
import coil3.compose.AsyncImage
import com.arkivanov.decompose.ComponentContext
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

/** The media screen: one image of a conversation, full size. */
class MediaComponent(
    componentContext: ComponentContext,
    @JvmField val media: MediaItem,
    @JvmField val downloader: MediaDownloader,
    @JvmField val mainContext: CoroutineContext,
) : Component, ComponentContext by componentContext {
    @Composable
    override fun Content(modifier: Modifier) {
        AsyncImage(model = media.url, contentDescription = null, modifier = modifier)
    }
}

/** Builds the media screen; its first slot is the downloader. */
class MediaComponentFactoryImpl(@JvmField val dependencies: app.bindings.FactoryArguments) : ChildFactory {
    override fun create(componentContext: ComponentContext, config: Config): Component =
        MediaComponent(
            componentContext,
            (config as Media).media,
            (dependencies.first as Provider<*>).get() as MediaDownloader,
            (dependencies.mainContext as Provider<*>).get() as CoroutineContext,
        )
}
