/*
 * Deep link holding four nullable login values, any of which may be absent, under a fixed serial
 * name.
 */
package app.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.x.navigation.GrokDeepLink.Login")
data class Login(
    val code: String?,
    val state: String?,
    val error: String?,
    val sessionCookie: String?,
) : DeepLink {
    companion object
}
