package app.standby

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.grok.ChildFactory
import app.grok.Component
import app.grok.Config
import com.arkivanov.decompose.ComponentContext

/** The landing screen: shown while the root decides between login and the conversation. */
class StandbyComponent(componentContext: ComponentContext) : Component, ComponentContext by componentContext {
    @Composable
    override fun Content(modifier: Modifier) {
        Box(modifier)
    }
}

/** Builds the landing screen; it takes no bindings. */
class StandbyComponentFactoryImpl : ChildFactory {
    override fun create(componentContext: ComponentContext, config: Config): Component = StandbyComponent(componentContext)
}
