package app.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A link the app was opened with (parsed from the launch intent). */
@Serializable
sealed interface DeepLink

/** xai-grok://voice: opens voice mode (the voice notification's tap). */
@Serializable
@SerialName("com.x.navigation.GrokDeepLink.Voice")
data object Voice : DeepLink

/** The arguments the root screen is started with. */
@Serializable
sealed interface RootNavigationArgs
