package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.components.RootSettingsComponentFactoryImpl
import app.grok.Component
import app.historysettings.HistorySettingsComponentFactoryImpl
import app.inject.InstanceProvider
import E.G_2
import Lc.j_2
import actions.ActionPair
import bindings.FourSlots
import drawer.DrawerAction
import secondary.DetailSlot
import secondary.PlanSlot
import slots.FiveSlots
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

    private fun child(config: SettingsConfig, context: ComponentContext): Component = when (config) {
        SettingsConfig.Root -> PlanSlot(
            planFactory.create(
                context,
                FiveSlots(
                    G_2(0, this, SettingsComponent::class.java, "onBack", "onBack()V", 0, 8),
                    G_2(0, callbacks.second, Function0::class.java, "invoke", "invoke()Ljava/lang/Object;", 0, 9),
                    G_2(0, callbacks.third, Function0::class.java, "invoke", "invoke()Ljava/lang/Object;", 0, 10),
                    j_2(1, callbacks.fourth, Function1::class.java, "invoke", "invoke(Ljava/lang/Object;)Ljava/lang/Object;", 0, 26),
                    DrawerAction(6, this),
                ),
            ),
        )
        SettingsConfig.History -> DetailSlot(
            detailFactory.create(
                context,
                ActionPair(
                    G_2(0, this, SettingsComponent::class.java, "onBack", "onBack()V", 0, 6),
                    G_2(0, callbacks.second, Function0::class.java, "invoke", "invoke()Ljava/lang/Object;", 0, 7),
                ),
            ),
        )
    }

    fun openHistorySettings() = navigation.pushNew(SettingsConfig.History)

    /** Back: from the history settings to the root settings, from the root settings out of the pane. */
    @Suppress("UNCHECKED_CAST")
    fun onBack() {
        if (childStack.value.backStack.isEmpty()) (callbacks.first as () -> Any?)() else navigation.pop()
    }

    @Composable
    override fun Content(modifier: Modifier) = Children(stack = childStack, modifier = modifier) { it.instance.Content(Modifier) }
}

/** Builds the settings pane. Slots: root settings factory, history settings factory. */
class SettingsComponentFactoryImpl(@JvmField val dependencies: app.deps.SettingsDependencies) {
    fun create(componentContext: ComponentContext, callbacks: FourSlots): SettingsComponent =
        SettingsComponent(
            componentContext,
            callbacks,
            (dependencies.second as InstanceProvider).instance as RootSettingsComponentFactoryImpl,
            (dependencies.third as InstanceProvider).instance as HistorySettingsComponentFactoryImpl,
        )
}
