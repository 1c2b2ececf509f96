// Decompose back-handler names under their R8 package P5.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package P5

import com.arkivanov.decompose.backhandler.DefaultChildBackHandler

typealias f_2 = DefaultChildBackHandler

/** updateParentCallbackEnabledState(), a private member of the library class. */
fun DefaultChildBackHandler.g() {
    DefaultChildBackHandler::class.java.getDeclaredMethod("updateParentCallbackEnabledState")
        .apply { isAccessible = true }
        .invoke(this)
}
