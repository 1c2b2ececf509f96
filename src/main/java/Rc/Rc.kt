// kotlinx.serialization descriptor names under their R8 package Rc.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package Rc

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl

typealias g_2 = SerialDescriptorImpl

/** elementNames (the class keeps them private; the public getter reads the same array). */
val SerialDescriptor.f: List<String> get() = List(elementsCount) { getElementName(it) }

/** elementDescriptors */
val SerialDescriptor.g: List<SerialDescriptor> get() = List(elementsCount) { getElementDescriptor(it) }

/** serialName */
fun SerialDescriptor.a(): String = serialName
