package voice

import kotlinx.serialization.Serializable

/**
 * Property names are the serialized keys, so renaming one changes the encoded form.
 */
@Serializable
data class Personality(
    val id: PersonalityId,
    val name: String,
    val searchEnabled: Boolean,
    val selected: Boolean,
    val mature: Boolean,
    val kids: Boolean,
)
