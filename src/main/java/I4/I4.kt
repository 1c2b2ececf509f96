// kotlinx.coroutines flow combine under its R8 package I4.
package I4

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** combine(flows) into the array of their latest values. */
inline fun <reified T> i(flows: Array<out Flow<T>>, @Suppress("UNUSED_PARAMETER") unused: Int): Flow<Array<T>> =
    combine(*flows) { it }
