// kotlin.time names under their R8 package oc.
package oc

import kotlin.time.Duration

typealias a_2 = Duration

/** The raw value of the Duration value class: on the Kotlin side, the Duration itself. */
val Duration.m: Duration get() = this
