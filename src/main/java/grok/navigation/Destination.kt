package grok.navigation

/** A screen the conversation's navigation opens. */
sealed interface Destination {
    /** The voice screen. */
    data object VoiceMode : Destination
}
