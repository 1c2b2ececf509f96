package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.grok.Component

/** Shows a component through its own content. */
@Composable
fun ComponentView(component: Component, modifier: Modifier = Modifier) {
    component.Content(modifier)
}
