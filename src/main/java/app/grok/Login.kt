/*
 * Serializable navigation config carrying the login arguments under a fixed serial name.
 */
package app.grok

import app.login.LoginArgs
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.x.grok.DefaultGrokComponent.Config.Login")
data class Login(
    val loginArgs: LoginArgs
) : Config
