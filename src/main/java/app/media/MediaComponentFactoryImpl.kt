package app.media

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.grok.ChildFactory
import app.grok.Component
import app.grok.Config
import app.grok.Media
import coil3.compose.AsyncImage
import com.arkivanov.decompose.ComponentContext

/** The media screen: one image of a conversation, full size. */
class MediaComponent(
    componentContext: ComponentContext,
    @JvmField val media: MediaItem,
) : Component, ComponentContext by componentContext {
    @Composable
    override fun Content(modifier: Modifier) {
        AsyncImage(model = media.url, contentDescription = null, modifier = modifier)
    }
}

/**
 * Builds the media screen. Slots: downloader, context, credentials, analytics, main context (the
 * screen's save and share actions, which would use them, are not in the first commit).
 */
class MediaComponentFactoryImpl(@JvmField val dependencies: app.bindings.FactoryArguments) : ChildFactory {
    override fun create(componentContext: ComponentContext, config: Config): Component =
        MediaComponent(componentContext, (config as Media).media)
}
