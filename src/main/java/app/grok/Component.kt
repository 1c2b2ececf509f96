package app.grok

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.value.Value

/** A screen's logic that carries its own content. */
interface Component {
    @Composable
    fun Content(modifier: Modifier)
}

/** The root: a stack of screens, one per [Config]. */
interface GrokComponent : Component {
    val childStack: Value<ChildStack<Config, Component>>
}

/** Builds the root component for the link the app was opened with. */
fun interface RootFactory {
    fun create(componentContext: com.arkivanov.decompose.ComponentContext, deepLink: app.navigation.DeepLink?): Component
}

/** Builds the root component for its launch arguments. */
fun interface RootComponentFactory {
    fun create(componentContext: com.arkivanov.decompose.ComponentContext, args: app.navigation.GrokLandingArgs): Component
}
