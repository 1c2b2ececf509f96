package app.grok

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A screen of the root stack. The stack is saved with Config.serializer(), so every subtype is
 * serializable and keeps its serial name.
 */
@Serializable
sealed interface Config {
    /** The first screen without credentials, until the login gate is read. */
    @Serializable
    @SerialName("com.x.grok.DefaultGrokComponent.Config.Landing")
    data object Landing : Config

    typealias ButtonConfig = Login
    typealias ConversationAndHistory = app.grok.ConversationAndHistory
}
