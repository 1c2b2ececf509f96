// Joins of the R8-renamed names of package xc to kotlinx.coroutines.
package xc

typealias y_2 = kotlinx.coroutines.CoroutineScope
