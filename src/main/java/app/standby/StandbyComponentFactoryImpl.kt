package app.standby

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.grok.Component
import com.arkivanov.decompose.ComponentContext

/** The landing screen: shown while the root decides between login and the conversation. */
class StandbyComponent(componentContext: ComponentContext) : Component, ComponentContext by componentContext {
    @Composable
    override fun Content(modifier: Modifier) {
        Box(modifier)
    }
}

/** The landing screen's factory; it takes no bindings, and the root builds the screen. */
class StandbyComponentFactoryImpl
