package rootui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.banner.ErrorBannerComponent
import app.components.ComponentView
import app.grok.Config
import app.grok.GrokComponent
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import root.RootComponent

/** The root's content: the active screen of its stack, under [banner]'s busy banner (kind 12 of ComposeContentLambda) on the home. */
@Composable
fun RootContent(root: GrokComponent, modifier: Modifier = Modifier, banner: ErrorBannerComponent? = null) {
    Column(modifier) {
        val shown = banner?.banner
        if (shown?.value != null && root.childStack.subscribeAsState().value.active.configuration is Config.ConversationAndHistory) {
            Card(Modifier.statusBarsPadding(), content = B0.composableAs(app.ui.content.ComposeContentLambda(12, banner, shown)))
        }
        Children(stack = root.childStack, modifier = Modifier.weight(1f)) { child ->
            ComponentView(child.instance, Modifier.fillMaxSize())
        }
    }
}

/** The root's content as a lowered composable block (the host's child content): the root's own content, full size. */
class RootContent(@JvmField val root: RootComponent) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        B0.runComposable(composer) { root.Content(Modifier.fillMaxSize()) }
}
