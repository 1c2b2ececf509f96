package grok.voice

/** The voice room's connection as the conversation screen reads it. */
typealias ConnectionStatus = app.voice.ConnectionState
