// Stand-in for the LiveKit Android SDK and its WebRTC build (not resolvable here): no media, no
// server. Only the members the app calls; the R8 names are the ones the app imports.
package rtcmedia

import memory.CloseableManager

/** Creates a media object whose native resources the manager releases. */
fun interface MediaFactory {
    fun create(closeableManager: CloseableManager): Any
}
