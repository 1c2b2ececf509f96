// Decompose child-slot names under their R8 package b6.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package b6

import com.arkivanov.decompose.router.slot.SlotNavState

typealias i = SlotNavState<Any>

/** The slot's saveConfiguration function. */
typealias b_2 = (Any?) -> Any?

/** configuration */
val SlotNavState<Any>.a: Any? get() = configuration
