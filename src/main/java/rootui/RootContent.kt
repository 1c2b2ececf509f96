package rootui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.components.ComponentView
import app.grok.GrokComponent
import com.arkivanov.decompose.extensions.compose.stack.Children

/** The root's content: the active screen of its stack. */
@Composable
fun RootContent(root: GrokComponent, modifier: Modifier = Modifier) {
    Children(stack = root.childStack, modifier = modifier) { child ->
        ComponentView(child.instance, Modifier.fillMaxSize())
    }
}
