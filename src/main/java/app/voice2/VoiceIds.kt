package app.voice2

import kotlinx.serialization.builtins.serializer

/** Voice and personality ids are plain strings ("Ara", "assistant"). */
typealias VoiceId = String
typealias PersonalityKey = String

val PersonalityKeySerializer = String.serializer()
