// Stand-in for the LiveKit Android SDK (not resolvable here) for the voice room: no audio, no real
// server. Only the members the app calls, under the R8 names the app imports.
package app.util

import kotlin.reflect.KProperty0
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** An observable property's flow: with no audio here, its current value once. */
val <T> KProperty0<T>.flow: Flow<T> get() = flowOf(get())
