package app.login

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.grok.ChildFactory
import app.grok.Component
import app.grok.Config
import app.grok.Login
import com.arkivanov.decompose.ComponentContext

/** The login screen, started with the OAuth answer of a login deep link, if any. */
class LoginComponent(
    componentContext: ComponentContext,
    @JvmField val loginArgs: LoginArgs,
) : Component, ComponentContext by componentContext {
    @Composable
    override fun Content(modifier: Modifier) {
        Box(modifier)
    }
}

/**
 * Builds the login screen. Slots: auth service, credentials, auth start-up, session cookie
 * storage, analytics, config, main context, login context.
 */
class LoginComponentFactoryImpl(@JvmField val dependencies: app.params.ExtendedArguments) : ChildFactory {
    override fun create(componentContext: ComponentContext, config: Config): Component =
        LoginComponent(componentContext, (config as Login).loginArgs)
}
