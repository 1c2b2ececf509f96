/*
 * Renders a component with the given modifier by handing both to ComponentView.
 */
package app.grok

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.components.ComponentView

val ComponentContent: @Composable (Component, Modifier) -> Unit =
    { component, modifier ->
        ComponentView(component, modifier)
    }
