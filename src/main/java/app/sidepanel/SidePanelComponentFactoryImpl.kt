package app.sidepanel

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
import app.inject.InstanceProvider
import backnav.BackReference
import bindings.FourSlots
import callbackset.CallbackSet
import drawer.DrawerAction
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

    private fun child(config: PaneConfig, context: ComponentContext): Component = when (config) {
        PaneConfig.Primary -> PrimaryPaneChild(
            primaryFactory.create(
                context,
                FourSlots(callbacks.fourth, callbacks.fifth, BackReference(0, this, SidePanelComponent::class.java, "onBack", "onBack()V", 0, 26), DrawerAction(0, this)),
            ),
        )
        PaneConfig.Secondary -> SecondaryPaneChild(
            secondaryFactory.create(
                context,
                FourSlots(BackReference(0, this, SidePanelComponent::class.java, "onBack", "onBack()V", 0, 27), callbacks.second, callbacks.third, callbacks.sixth),
            ),
        )
    }

    /** The history pane, at the bottom of the stack. */
    val history: HistoryComponent get() = (childStack.value.items.first().instance as PrimaryPaneChild).component

    fun openSettings() = navigation.pushNew(PaneConfig.Secondary)

    fun onBack() = navigation.pop()

    @Composable
    override fun Content(modifier: Modifier) = Column(modifier) {
        Children(stack = childStack, modifier = Modifier.weight(1f)) { it.instance.Content(Modifier) }
        TextButton(::openSettings) { Text(stringResource(R.string.settings_title)) }
    }
}

/** Builds the side panel. Slots: history factory, settings factory, credentials. */
class SidePanelComponentFactoryImpl(@JvmField val dependencies: app.args.TripleArguments) {
    fun create(componentContext: ComponentContext, callbacks: CallbackSet): SidePanelComponent =
        SidePanelComponent(
            componentContext,
            callbacks,
            (dependencies.second as InstanceProvider).instance as HistoryComponentFactoryImpl,
            (dependencies.fourth as InstanceProvider).instance as SettingsComponentFactoryImpl,
            (dependencies.third as javax.inject.Provider<*>).get() as Tracker,
        )
}
