package rootui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.components.ComponentView
import app.grok.GrokComponent
import com.arkivanov.decompose.extensions.compose.stack.Children
import root.RootComponent

/** The root's content: the active screen of its stack. */
@Composable
fun RootContent(root: GrokComponent, modifier: Modifier = Modifier) {
    Children(stack = root.childStack, modifier = modifier) { child ->
        ComponentView(child.instance, Modifier.fillMaxSize())
    }
}

/** The root's content as a lowered composable block (the host's child content): the root's own content, full size. */
class RootContent(@JvmField val root: RootComponent) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        B0.runComposable(composer) { root.Content(Modifier.fillMaxSize()) }
}
