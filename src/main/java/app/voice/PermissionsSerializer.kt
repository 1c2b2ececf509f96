/*
 * Serializes Permissions with kotlinx.serialization through a two-element descriptor whose boolean
 * fields are both marked optional. The two methods work as a pair. serialize writes a field only
 * when it is true or the format asks for defaults, so false values are normally left out.
 * deserialize reads elements in whatever order the decoder gives them and treats a missing field
 * as false, which is the value serialize skipped. Element indices 0 and 1 link the descriptor,
 * childSerializers and both methods, so they must stay in the same order in all four places.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.voice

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
internal object PermissionsSerializer : GeneratedSerializer<Permissions> {
    /** Descriptor */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("ai.x.grok.voice.GrokVoiceController.Permissions", this, 2)
            .apply {
                // An optional element may be absent from input without error; deserialize then
                // falls back to false for it.
                addElement("notificationsEnabled", true)
                addElement("recordAudioEnabled", true)
            }

    /** Child Serializers */
    override fun childSerializers(): Array<KSerializer<*>> {
        // Array order follows descriptor indices: 0 is notificationsEnabled and 1 is
        // recordAudioEnabled.
        return arrayOf(Boolean.serializer(), Boolean.serializer())
    }

    /** Serialize */
    override fun serialize(encoder: Encoder, value: Permissions) {
        val descriptor = descriptor
        // local
        val local = encoder.beginStructure(descriptor)
        // For example, notificationsEnabled = false with defaults turned off writes nothing for
        // index 0.
        if (local.shouldEncodeElementDefault(descriptor, 0) || value.notificationsEnabled) {
            local.encodeBooleanElement(descriptor, 0, value.notificationsEnabled)
        }
        if (local.shouldEncodeElementDefault(descriptor, 1) || value.recordAudioEnabled) {
            local.encodeBooleanElement(descriptor, 1, value.recordAudioEnabled)
        }

        // end
        local.endStructure(descriptor)
    }

    /** Deserialize */
    override fun deserialize(decoder: Decoder): Permissions {
        val descriptor = descriptor
        // local
        val local = decoder.beginStructure(descriptor)
        var active = true
        // These starting values stand in for any field missing from input, matching the false
        // values that serialize omits, so a round trip keeps each value.
        var notificationsEnabledLocal: Boolean = false
        var recordAudioEnabledLocal: Boolean = false
        while (active) {
            // Loops until the decoder reports DECODE_DONE, so elements can arrive in any order; an
            // unexpected index throws UnknownFieldException.
            val index = local.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> active = false
                0 -> {
                    notificationsEnabledLocal = local.decodeBooleanElement(descriptor, 0)
                }
                1 -> {
                    recordAudioEnabledLocal = local.decodeBooleanElement(descriptor, 1)
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // end
        local.endStructure(descriptor)

        // return object
        return Permissions(
            notificationsEnabled = notificationsEnabledLocal,
            recordAudioEnabled = recordAudioEnabledLocal,
        )
    }
}
