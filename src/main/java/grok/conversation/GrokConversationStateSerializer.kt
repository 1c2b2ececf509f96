/*
 * A kotlinx.serialization GeneratedSerializer for State with twelve optional elements. deserialize
 * reads elements in whatever order the decoder yields them and records each one in a bit mask
 * handed to the State constructor. serialize mostly omits values that match a default the
 * condition assumes, unless the format asks for defaults. Element indices must agree across the
 * addElement calls, childSerializers and both methods.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class)

package grok.conversation

import app.media.Attachment
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object GrokConversationStateSerializer : GeneratedSerializer<State> {
    /**
     * Built once in init; its element order fixes the indices 0 to 11 used everywhere below.
     */
    public override val descriptor: SerialDescriptor

    init {
        // The 12 is the element count and must equal the number of addElement calls; every element
        // is marked optional.
        val d = PluginGeneratedSerialDescriptor("com.x.grok.conversation.GrokConversationComponent.State", this, 12)
        d.addElement("query", isOptional = true)
        d.addElement("attachmentsEnabled", isOptional = true)
        d.addElement("isHomePromptSuggestionEnabled", isOptional = true)
        d.addElement("attachments", isOptional = true)
        d.addElement("isInputFocused", isOptional = true)
        d.addElement("wasInputFocused", isOptional = true)
        d.addElement("editParentResponseId", isOptional = true)
        d.addElement("isStreaming", isOptional = true)
        d.addElement("displayThink", isOptional = true)
        d.addElement("displayDeepSearch", isOptional = true)
        d.addElement("thinkSelected", isOptional = true)
        d.addElement("deepSearchSelected", isOptional = true)
        descriptor = d
    }

    public override fun childSerializers(): Array<KSerializer<*>> {
        // Index 3 reuses the serializer State declares for attachments; the other entries stay in
        // element order, with editParentResponseId nullable.
        val s5 = State.childSerializers[3]
        return arrayOf(StringSerializer, BooleanSerializer, BooleanSerializer, s5, BooleanSerializer, BooleanSerializer, StringSerializer.nullable, BooleanSerializer, BooleanSerializer, BooleanSerializer, BooleanSerializer, BooleanSerializer)
    }

    override fun deserialize(decoder: Decoder): State {
        val d = descriptor
        val c = decoder.beginStructure(d)
        val childSerializers = State.childSerializers
        // Bit i is set when element i is decoded, e.g. reading only query and isStreaming gives
        // 0x1 or 0x80 = 0x81.
        var seen = 0
        // These initial values are what reach State for any element whose bit in seen stays clear.
        var query: String? = null
        var attachmentsEnabled = false
        var isHomePromptSuggestionEnabled = false
        var attachments: Set<Attachment>? = null
        var isInputFocused = false
        var wasInputFocused = false
        var editParentResponseId: String? = null
        var isStreaming = false
        var displayThink = false
        var displayDeepSearch = false
        var thinkSelected = false
        var deepSearchSelected = false

        var flag = true
        while (flag) {
            // Loops until the decoder returns -1; elements may come in any order, and a repeated
            // one overwrites the earlier value.
            val index = c.decodeElementIndex(d)
            if (index == -1) {
                flag = false
            } else if (index == 0) {
                query = c.decodeStringElement(d, 0)
                seen = seen or 1
            } else if (index == 1) {
                attachmentsEnabled = c.decodeBooleanElement(d, 1)
                seen = seen or 2
            } else if (index == 2) {
                isHomePromptSuggestionEnabled = c.decodeBooleanElement(d, 2)
                seen = seen or 4
            } else if (index == 3) {
                // The current value is passed as the previous one, which a format may use when the
                // element repeats.
                attachments = c.decodeSerializableElement(d, 3, childSerializers[3] as KSerializer<Set<Attachment>?>, attachments)
                seen = seen or 0x8
            } else if (index == 4) {
                isInputFocused = c.decodeBooleanElement(d, 4)
                seen = seen or 0x10
            } else if (index == 5) {
                wasInputFocused = c.decodeBooleanElement(d, 5)
                seen = seen or 0x20
            } else if (index == 6) {
                // Uses the nullable variant so an explicit null is accepted.
                editParentResponseId = c.decodeNullableSerializableElement(d, 6, StringSerializer, editParentResponseId)
                seen = seen or 0x40
            } else if (index == 7) {
                isStreaming = c.decodeBooleanElement(d, 7)
                seen = seen or 0x80
            } else if (index == 8) {
                displayThink = c.decodeBooleanElement(d, 8)
                seen = seen or 0x100
            } else if (index == 9) {
                displayDeepSearch = c.decodeBooleanElement(d, 9)
                seen = seen or 0x200
            } else if (index == 10) {
                thinkSelected = c.decodeBooleanElement(d, 10)
                seen = seen or 0x400
            } else {
                // Any other index, such as 12 or a negative code other than -1, is rejected.
                if (index != 11) {
                    throw UnknownFieldException(index)
                }
                deepSearchSelected = c.decodeBooleanElement(d, 11)
                seen = seen or 0x800
            }
        }
        c.endStructure(d)
        // The seen mask lets State fill in defaults for elements that were absent.
        return State(seen, query, attachmentsEnabled, isHomePromptSuggestionEnabled, attachments, isInputFocused, wasInputFocused, editParentResponseId, isStreaming, displayThink, displayDeepSearch, thinkSelected, deepSearchSelected)
    }

    /**
     * Writes elements in index order between beginStructure and endStructure.
     */
    override fun serialize(encoder: Encoder, state: State) {
        val d = descriptor
        val output = encoder.beginStructure(d)
        val companion = State.Companion
        // shouldEncodeElementDefault lets a format request every element; otherwise only
        // non-default values are written, e.g. an empty query is left out.
        if (output.shouldEncodeElementDefault(d, 0) || state.query != "") {
            output.encodeStringElement(d, 0, state.query)
        }
        if (output.shouldEncodeElementDefault(d, 1) || state.attachmentsEnabled) {
            output.encodeBooleanElement(d, 1, state.attachmentsEnabled)
        }
        if (output.shouldEncodeElementDefault(d, 2) || state.isHomePromptSuggestionEnabled) {
            output.encodeBooleanElement(d, 2, state.isHomePromptSuggestionEnabled)
        }
        // Compared with an empty set, so any non-empty set of attachments is written.
        if (output.shouldEncodeElementDefault(d, 3) || state.attachments != emptySet<Attachment>()) {
            output.encodeSerializableElement(d, 3, State.childSerializers[3] as KSerializer<Set<Attachment>>, state.attachments)
        }
        // The condition is inverted here: isInputFocused is written only when false, so true is
        // treated as its default.
        if (output.shouldEncodeElementDefault(d, 4) || !state.isInputFocused) {
            output.encodeBooleanElement(d, 4, state.isInputFocused)
        }
        // Skipped when it equals isInputFocused, e.g. both true writes neither index 4 nor index
        // 5.
        if (output.shouldEncodeElementDefault(d, 5) || state.wasInputFocused != state.isInputFocused) {
            output.encodeBooleanElement(d, 5, state.wasInputFocused)
        }
        // A null id is omitted; a non-null one goes through the nullable serializer to match
        // deserialize.
        if (output.shouldEncodeElementDefault(d, 6) || state.editParentResponseId != null) {
            output.encodeNullableSerializableElement(d, 6, StringSerializer, state.editParentResponseId)
        }
        // The remaining flags are written only when true.
        if (output.shouldEncodeElementDefault(d, 7) || state.isStreaming) {
            output.encodeBooleanElement(d, 7, state.isStreaming)
        }
        if (output.shouldEncodeElementDefault(d, 8) || state.displayThink) {
            output.encodeBooleanElement(d, 8, state.displayThink)
        }
        if (output.shouldEncodeElementDefault(d, 9) || state.displayDeepSearch) {
            output.encodeBooleanElement(d, 9, state.displayDeepSearch)
        }
        if (output.shouldEncodeElementDefault(d, 10) || state.thinkSelected) {
            output.encodeBooleanElement(d, 10, state.thinkSelected)
        }
        if (output.shouldEncodeElementDefault(d, 11) || state.deepSearchSelected) {
            output.encodeBooleanElement(d, 11, state.deepSearchSelected)
        }
        output.endStructure(d)
    }

    /**
     * State has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
