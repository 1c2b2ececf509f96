// Decompose children-navigation names under their R8 package a6.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package a6

import com.arkivanov.decompose.router.children.NavEvent

/** NavEvent.Event(event): a navigation event as the children's event processor takes it. */
typealias h_2 = NavEvent.Event<Any>
