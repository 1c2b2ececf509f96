package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.components.RootSettingsComponentFactoryImpl
import app.grok.Component
import app.historysettings.HistorySettingsComponentFactoryImpl
import app.inject.InstanceProvider
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.stack.Children
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.decompose.router.stack.StackNavigation
import com.arkivanov.decompose.router.stack.childStack
import com.arkivanov.decompose.router.stack.pop
import com.arkivanov.decompose.router.stack.pushNew
import com.arkivanov.decompose.value.Value
import kotlinx.serialization.Serializable

/** The settings pane's children: the root settings, and the history settings opened from it. */
@Serializable
sealed interface SettingsConfig {
    @Serializable data object Root : SettingsConfig

    @Serializable data object History : SettingsConfig
}

/** The side panel's settings pane. Back from the root settings leaves the pane ([onBack]). */
class SettingsComponent(
    componentContext: ComponentContext,
    private val rootFactory: RootSettingsComponentFactoryImpl,
    private val historyFactory: HistorySettingsComponentFactoryImpl,
    val onBack: () -> Unit,
) : Component, ComponentContext by componentContext {
    private val navigation = StackNavigation<SettingsConfig>()

    /** Where the root settings' sign-in and upgrade items lead; the side panel sets them. */
    var onSignIn: () -> Unit = {}
    var onUpgrade: () -> Unit = {}

    val childStack: Value<ChildStack<SettingsConfig, Component>> =
        childStack(navigation, SettingsConfig.serializer(), SettingsConfig.Root, handleBackButton = true, childFactory = ::child)

    private fun child(config: SettingsConfig, context: ComponentContext): Component = when (config) {
        SettingsConfig.Root -> rootFactory.create(context) { navigation.pushNew(SettingsConfig.History) }.also {
            it.viewModel.onSignIn = { onSignIn() }
            // The account item (a signed-in user's subscription) and the upgrade item both open the paywall.
            it.viewModel.onUpgrade = { onUpgrade() }
            it.viewModel.onAccount = { onUpgrade() }
        }
        SettingsConfig.History -> historyFactory.create(context) { navigation.pop() }
    }

    @Composable
    override fun Content(modifier: Modifier) = Children(stack = childStack, modifier = modifier) { it.instance.Content(Modifier) }
}

/** Builds the settings pane. Slots: root settings factory, history settings factory. */
class SettingsComponentFactoryImpl(@JvmField val dependencies: app.deps.SettingsDependencies) {
    fun create(componentContext: ComponentContext, onBack: () -> Unit): SettingsComponent =
        SettingsComponent(
            componentContext,
            (dependencies.second as InstanceProvider).instance as RootSettingsComponentFactoryImpl,
            (dependencies.third as InstanceProvider).instance as HistorySettingsComponentFactoryImpl,
            onBack,
        )
}
