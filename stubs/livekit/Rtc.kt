// Stand-in for the LiveKit Android SDK and its WebRTC build (not resolvable here): no media, no
// server. Only the members the app calls; the R8 names are the ones the app imports.
package rtc

import javax.inject.Provider
import kotlinx.coroutines.Dispatchers

/** WebRTC's one-time library initialisation; obtaining it is what matters. */
class WebrtcInitialization

/** An optional (maybe null) binding of the SDK's graph. */
typealias OptionalFactory<T> = Provider<T>

object SharedProviders {
    /** The SDK's I/O dispatcher. */
    val dispatcher: Provider<Any> = Provider { Dispatchers.IO }
}
