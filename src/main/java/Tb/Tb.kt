// kotlin CoroutineContext under its R8 package Tb.
package Tb

typealias h_2 = kotlin.coroutines.CoroutineContext
