// Essenty Lifecycle under its R8 package h6.
package h6

import com.arkivanov.essenty.lifecycle.Lifecycle

typealias d_2 = Lifecycle

/** Lifecycle.subscribe */
fun Lifecycle.v(callbacks: Lifecycle.Callbacks) = subscribe(callbacks)
