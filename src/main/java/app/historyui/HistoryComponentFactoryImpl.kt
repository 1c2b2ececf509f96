package app.historyui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.grok.Component
import app.inject.InstanceProvider
import app.search.SearchComponentFactoryImpl
import app.ui2.MainComponent
import app.ui2.MainComponentFactoryImpl
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.pushNew
import com.arkivanov.decompose.value.Value
import kotlinx.serialization.Serializable

/** The history pane's children: the listing, or the search from its keyword. */
@Serializable
sealed interface HistoryConfig {
    @Serializable data object Listing : HistoryConfig

    @Serializable data class Search(val initialKeyword: String = "") : HistoryConfig
}

/** The side panel's history pane: the listing, and the search over it. */
class HistoryComponent(
    componentContext: ComponentContext,
    private val mainFactory: MainComponentFactoryImpl,
    private val searchFactory: () -> SearchComponentFactoryImpl,
    private val onOpen: (String) -> Unit,
) : Component, ComponentContext by componentContext {
    private val navigation = StackNavigation<HistoryConfig>()

    val childStack: Value<ChildStack<HistoryConfig, Component>> =
        childStack(navigation, HistoryConfig.serializer(), HistoryConfig.Listing, handleBackButton = true, childFactory = ::child)

    private fun child(config: HistoryConfig, context: ComponentContext): Component = when (config) {
        HistoryConfig.Listing -> mainFactory.create(context, onOpen)
        // A result opened from the search goes back to the listing.
        is HistoryConfig.Search -> searchFactory().create(context, config.initialKeyword) { navigation.pop() }
    }

    /** The listing, at the bottom of the stack. */
    val main: MainComponent get() = childStack.value.items.first().instance as MainComponent

    fun openSearch(keyword: String = "") = navigation.pushNew(HistoryConfig.Search(keyword))

    @Composable
    override fun Content(modifier: Modifier) = Column(modifier) {
        TextButton(onClick = { openSearch() }) { Text("Search") }
        Children(stack = childStack) { it.instance.Content(Modifier) }
    }
}

/** Builds the history pane. Slots: main context, listing factory, search factory, credentials. */
class HistoryComponentFactoryImpl(@JvmField val dependencies: app.deps.ComponentDependencies) {
    fun create(componentContext: ComponentContext, onOpen: (String) -> Unit): HistoryComponent =
        HistoryComponent(
            componentContext,
            (dependencies.second as InstanceProvider).instance as MainComponentFactoryImpl,
            // Looked up when the search first opens.
            { (dependencies.third as InstanceProvider).instance as SearchComponentFactoryImpl },
            onOpen,
        )
}
