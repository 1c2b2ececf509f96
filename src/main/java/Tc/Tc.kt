// kotlinx.serialization.internal names under their R8 package Tc.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package Tc

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer

typealias T_2 = ObjectSerializer<*>
typealias i0_2 = TripleSerializer<*, *, *>

/** A private field of a library class, read as that class reads it. */
private fun <T> Any.field(name: String): T =
    javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this) as T

/** ObjectSerializer's annotations (`_annotations`). */
val ObjectSerializer<*>.b: List<Annotation> get() = field("_annotations")

/** TripleSerializer's first, second and third element serializers. */
val TripleSerializer<*, *, *>.a: KSerializer<*> get() = field("aSerializer")
val TripleSerializer<*, *, *>.b: KSerializer<*> get() = field("bSerializer")
val TripleSerializer<*, *, *>.c: KSerializer<*> get() = field("cSerializer")

/** PluginGeneratedSerialDescriptor's element names (`names`, read through the public getter). */
val PluginGeneratedSerialDescriptor.e: List<String> get() = List(elementsCount) { getElementName(it) }

/** getElementDescriptor(index) */
fun PluginGeneratedSerialDescriptor.i(index: Int): SerialDescriptor = getElementDescriptor(index)
