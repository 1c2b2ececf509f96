package root

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.grok.Component
import app.grok.FactoryAdapter
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import host.ComponentContent
import launch.LaunchConfig
import launch.MainLaunchConfig
import rootui.RootContent
import ui.ComposableBlock

/** The app's host: a stack of launch configs, each child the root component with the content that draws it. */
class AppHost(
    componentContext: ComponentContext,
    launchConfig: LaunchConfig,
    @JvmField val graph: FactoryAdapter,
) : Component, ComponentContext by componentContext {
    val childStack = childStack(
        source = StackNavigation<LaunchConfig>(),
        serializer = LaunchConfig.serializer(),
        initialConfiguration = launchConfig,
        childFactory = ::child,
    )

    /** Builds the root from the graph's root component factory. */
    private fun child(launchConfig: LaunchConfig, componentContext: ComponentContext): ComponentContent =
        when (launchConfig) {
            is MainLaunchConfig -> {
                val rootComponent = (graph.bindings.rootComponentFactory.instance as RootComponentFactory).create(componentContext, launchConfig)
                ComponentContent(rootComponent, ComposableBlock(RootContent(rootComponent), true, -642449991))
            }
        }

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
