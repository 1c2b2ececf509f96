package app.media

import ai.x.grok.R
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.grok.Component
import app.ui.content.ComposeContentLambda
import coil3.compose.AsyncImage
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * The media screen: one image of a conversation, full size, under its app bar's actions (Save,
 * ComposeContentLambda case 13). [onBack] pops it off the root stack; Save stores the image through
 * the [downloader]. The credentials and analytics are not used here.
 */
class MediaComponent(
    componentContext: ComponentContext,
    @JvmField val media: MediaItem,
    @JvmField val onBack: () -> Any?,
    private val downloader: app.auth.MediaDownloader,
    private val context: android.content.Context,
    credentials: credentials.CredentialsRepository,
    analytics: app.analytics.GrokAnalytics,
    mainContext: kotlin.coroutines.CoroutineContext,
) : Component, ComponentContext by componentContext, n.f_2 {
    private val scope = coroutineScope(mainContext)

    /** Save: the image goes into the device's pictures; a toast says whether it was stored. */
    override fun onSaveCtaActivated() {
        scope.launch {
            val saved = downloader.save(media.url) != null
            Toast.makeText(context, if (saved) R.string.image_saved else R.string.image_save_failed, Toast.LENGTH_SHORT).show()
        }
    }

    @Composable
    override fun Content(modifier: Modifier) {
        Column(modifier) {
            Row { B0.composableAs<@Composable RowScope.() -> Unit>(ComposeContentLambda(13, media, this@MediaComponent))(this) }
            AsyncImage(model = media.url, contentDescription = null, modifier = Modifier.fillMaxSize())
        }
    }
}

/** The media screen's bindings; the root builds the screen. Slots: downloader, context, credentials, analytics, main context. */
class MediaComponentFactoryImpl(@JvmField val dependencies: app.bindings.FactoryArguments)
