package app.sidepanel

import app.chat.wiring.ComponentFactoryReference
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ai.x.grok.R
import app.grok.Component
import app.historyui.HistoryComponent
import app.historyui.HistoryComponentFactoryImpl
import callbackset.CallbackSet
import drawer.PrimaryPaneChild
import drawer.SecondaryPaneChild
import tracking.Tracker
import app.settings.SettingsComponentFactoryImpl
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.pushNew
import com.arkivanov.decompose.value.Value
import kotlinx.serialization.Serializable

/** The side panel's panes: the history (primary), or the settings over it (secondary). */
@Serializable
sealed interface PaneConfig {
    @Serializable data object Primary : PaneConfig

    @Serializable data object Secondary : PaneConfig
}

/**
 * The side panel: the history pane, and the settings pane opened from it. Its [callbacks] are, by position: the
 * home's drawer action, the root's two actions (sign-in; the account), a picked conversation's id (it opens), the
 * listing's picked media item, and the root's paywall (given its source).
 */
class SidePanelComponent(
    componentContext: ComponentContext,
    @JvmField val callbacks: CallbackSet,
    @JvmField val primaryFactory: HistoryComponentFactoryImpl,
    @JvmField val secondaryFactory: SettingsComponentFactoryImpl,
    tracker: Tracker,
) : Component, ComponentContext by componentContext {
    private val navigation = StackNavigation<PaneConfig>()

    val childStack: Value<ChildStack<PaneConfig, Component>> =
        childStack(navigation, PaneConfig.serializer(), PaneConfig.Primary, handleBackButton = true, childFactory = ::child)

    /** The panes as the child wiring's selector 9 builds them, over the panel's callbacks and its factories' bindings. */
    private fun child(config: PaneConfig, context: ComponentContext): Component =
        ComponentFactoryReference(
            2, this, SidePanelComponent::class.java, "child",
            "child(Lapp/sidepanel/PaneConfig;Lcom/arkivanov/decompose/ComponentContext;)Lapp/grok/Component;", 0, 9,
        )(config, context).also { if (it is SecondaryPaneChild) it.component.onHistory = ::showHistory } as Component

    /** The history pane, at the bottom of the stack. */
    val history: HistoryComponent get() = (childStack.value.items.first().instance as PrimaryPaneChild).component

    fun openSettings() = navigation.pushNew(PaneConfig.Secondary)

    fun onBack() = navigation.pop()

    /** Back to the history pane, showing its conversations or, when [images], its Images. */
    fun showHistory(images: Boolean) {
        onBack()
        history.main.showImages = images
    }

    @Composable
    override fun Content(modifier: Modifier) = Column(modifier) {
        Children(stack = childStack, modifier = Modifier.weight(1f)) { it.instance.Content(Modifier) }
        TextButton(::openSettings) { Text(stringResource(R.string.settings_title)) }
    }
}

/** The side panel's bindings, which the child wiring builds it from. Slots: history factory, settings factory, credentials. */
class SidePanelComponentFactoryImpl(@JvmField val dependencies: app.args.TripleArguments)
