package root

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.grok.Component
import app.chat.wiring.ComponentFactoryReference
import app.grok.FactoryAdapter
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import host.ComponentContent
import launch.LaunchConfig

/** The app's host: a stack of launch configs, each child the root component with the content that draws it. */
class AppHost(
    componentContext: ComponentContext,
    launchConfig: LaunchConfig,
    @JvmField val graph: FactoryAdapter,
) : Component, ComponentContext by componentContext {
    @Suppress("UNCHECKED_CAST")
    val childStack = childStack(
        source = StackNavigation<LaunchConfig>(),
        serializer = LaunchConfig.serializer(),
        initialConfiguration = launchConfig,
        // The child wiring's selector 3 builds the root from the graph's root component factory.
        childFactory = ComponentFactoryReference(
            2, this, AppHost::class.java, "child",
            "child(Llaunch/LaunchConfig;Lcom/arkivanov/decompose/ComponentContext;)Lhost/ComponentContent;", 0, 3,
        ) as (LaunchConfig, ComponentContext) -> ComponentContent,
    )

    @Composable
    override fun Content(modifier: Modifier) {
        Children(childStack, modifier) { B0.composableAs<@Composable () -> Unit>(it.instance.content)() }
    }
}

/** The root file's constant composable lambdas. */
object RootComposableSingletons {
    /** The root's content before its component draws: nothing. */
    @JvmField val content: @Composable () -> Unit = {}
}
