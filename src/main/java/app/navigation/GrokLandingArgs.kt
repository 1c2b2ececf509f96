/*
 * Root navigation arguments carrying an optional deep link, which defaults to null when omitted.
 */
package app.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.x.navigation.GrokLandingArgs")
data class GrokLandingArgs(val deepLink: DeepLink? = null) : RootNavigationArgs {
    companion object
}
