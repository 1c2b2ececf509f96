/*
 * Serializes PersonalityId with kotlinx.serialization under a six-element descriptor whose
 * elements are all required. serialize always writes every field in index order, and element 0
 * goes through PersonalityKeySerializer. deserialize collects each element into a nullable local
 * as it arrives, in any order. It then builds the object with !!, so input lacking any of the six
 * fields fails with a NullPointerException rather than a default. The indices 0 to 5 must match
 * across the descriptor, childSerializers, serialize and deserialize.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.voice

import app.voice2.PersonalityKey
import app.voice2.PersonalityKeySerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object PersonalitySerializer : GeneratedSerializer<PersonalityId> {
    /** Descriptor */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.x.grok.voice.GrokVoiceController.Personality", this, 6)
            .apply {
                // Every element is required, so a missing one leaves its local null and the !! at
                // the end of deserialize throws.
                addElement("id", false)
                addElement("name", false)
                addElement("searchEnabled", false)
                addElement("selected", false)
                addElement("mature", false)
                addElement("kids", false)
            }

    /** Child Serializers */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Order must match descriptor indices 0 to 5; only element 0 uses a custom serializer.
        return arrayOf(
            PersonalityKeySerializer,
            String.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
            Boolean.serializer(),
        )
    }

    /** Serialize */
    override fun serialize(encoder: Encoder, value: PersonalityId) {
        val descriptor = descriptor
        // local
        val local = encoder.beginStructure(descriptor)
        // All six fields are written on every call, because none is optional and there are no
        // default-skipping checks here.
        local.encodeSerializableElement(descriptor, 0, PersonalityKeySerializer, value.personalityId)
        local.encodeStringElement(descriptor, 1, value.personalityName)
        local.encodeBooleanElement(descriptor, 2, value.searchEnabled)
        local.encodeBooleanElement(descriptor, 3, value.selected)
        local.encodeBooleanElement(descriptor, 4, value.mature)
        local.encodeBooleanElement(descriptor, 5, value.kids)

        // end
        local.endStructure(descriptor)
    }

    /** Deserialize */
    override fun deserialize(decoder: Decoder): PersonalityId {
        val descriptor = descriptor
        // local
        val local = decoder.beginStructure(descriptor)
        var active = true
        // Null means the field has not been seen yet; each local is assigned again if its index
        // repeats, and the last value wins.
        var personalityIdLocal: PersonalityKey? = null
        var personalityNameLocal: String? = null
        var searchEnabledLocal: Boolean? = null
        var selectedLocal: Boolean? = null
        var matureLocal: Boolean? = null
        var kidsLocal: Boolean? = null
        while (active) {
            // Returns the next element index or DECODE_DONE; any index outside 0 to 5 reaches the
            // throwing branch.
            val index = local.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> active = false
                0 -> {
                    // The current local is passed as the previous value, and it is null unless
                    // index 0 already appeared earlier in the input.
                    personalityIdLocal =
                        local.decodeSerializableElement<PersonalityKey>(
                            descriptor,
                            0,
                            PersonalityKeySerializer,
                            personalityIdLocal,
                        )
                }
                1 -> personalityNameLocal = local.decodeStringElement(descriptor, 1)
                2 -> {
                    searchEnabledLocal = local.decodeBooleanElement(descriptor, 2)
                }
                3 -> selectedLocal = local.decodeBooleanElement(descriptor, 3)
                4 -> matureLocal = local.decodeBooleanElement(descriptor, 4)
                5 -> kidsLocal = local.decodeBooleanElement(descriptor, 5)
                else -> throw UnknownFieldException(index)
            }
        }

        // end
        local.endStructure(descriptor)

        // return object
        return PersonalityId(
            personalityId = personalityIdLocal!!,
            personalityName = personalityNameLocal!!,
            searchEnabled = searchEnabledLocal!!,
            selected = selectedLocal!!,
            mature = matureLocal!!,
            kids = kidsLocal!!,
        )
    }
}
