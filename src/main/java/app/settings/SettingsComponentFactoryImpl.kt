package app.settings

import app.chat.wiring.ComponentFactoryReference
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.components.RootSettingsComponentFactoryImpl
import app.grok.Component
import app.historysettings.HistorySettingsComponentFactoryImpl
import bindings.FourSlots
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.pushNew
import com.arkivanov.decompose.value.Value
import kotlinx.serialization.Serializable
import secondary.DetailSlot

/** The settings pane's children: the root settings, and the history settings opened from it. */
@Serializable
sealed interface SettingsConfig {
    @Serializable data object Root : SettingsConfig

    @Serializable data object History : SettingsConfig
}

/**
 * The side panel's settings pane. Its [callbacks] are, by position: leaving the pane, the root's sign-in, the root's
 * account, and the root's paywall (given its source).
 */
class SettingsComponent(
    componentContext: ComponentContext,
    @JvmField val callbacks: FourSlots,
    @JvmField val planFactory: RootSettingsComponentFactoryImpl,
    @JvmField val detailFactory: HistorySettingsComponentFactoryImpl,
) : Component, ComponentContext by componentContext {
    private val navigation = StackNavigation<SettingsConfig>()

    val childStack: Value<ChildStack<SettingsConfig, Component>> =
        childStack(navigation, SettingsConfig.serializer(), SettingsConfig.Root, handleBackButton = true, childFactory = ::child)

    /** The root settings and the history settings as the child wiring's selector 12 builds them. */
    private fun child(config: SettingsConfig, context: ComponentContext): Component =
        ComponentFactoryReference(
            2, this, SettingsComponent::class.java, "child",
            "child(Lapp/settings/SettingsConfig;Lcom/arkivanov/decompose/ComponentContext;)Lapp/grok/Component;", 0, 12,
        )(config, context).also { if (it is DetailSlot) it.component.viewModel.onItem = { kind -> onHistory(kind == 5) } } as Component

    /** The side panel's history pane, with its Images when true (the data controls' rows); the side panel sets it. */
    var onHistory: (images: Boolean) -> Unit = {}

    fun openHistorySettings() = navigation.pushNew(SettingsConfig.History)

    /** Back: from the history settings to the root settings, from the root settings out of the pane. */
    @Suppress("UNCHECKED_CAST")
    fun onBack() {
        if (childStack.value.backStack.isEmpty()) (callbacks.first as () -> Any?)() else navigation.pop()
    }

    @Composable
    override fun Content(modifier: Modifier) = Children(stack = childStack, modifier = modifier) { it.instance.Content(Modifier) }
}

/** The settings pane's bindings, which the child wiring builds it from. Slots: root settings factory, history settings factory. */
class SettingsComponentFactoryImpl(@JvmField val dependencies: app.deps.SettingsDependencies)
