package voice

import app.voice.PersonalitySerializer
import kotlinx.serialization.Serializable

/**
 * A voice personality. PersonalitySerializer writes personalityId and personalityName under the
 * keys "id" and "name".
 */
@Serializable(with = PersonalitySerializer::class)
data class Personality(
    val personalityId: PersonalityId,
    val personalityName: String,
    val searchEnabled: Boolean,
    val selected: Boolean,
    val mature: Boolean,
    val kids: Boolean,
) {
    /** The id under the name the picker reads. */
    val id: PersonalityId get() = personalityId
}
