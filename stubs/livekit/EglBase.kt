// Stand-in for the LiveKit Android SDK and its WebRTC build (not resolvable here): no media, no
// server. Only the members the app calls; the R8 names are the ones the app imports.
package livekit.org.webrtc

/** The shared EGL context of the WebRTC renderers. */
interface EglBase {
    fun release()

    companion object {
        @JvmStatic fun create(): EglBase = object : EglBase {
            override fun release() {}
        }
    }
}
