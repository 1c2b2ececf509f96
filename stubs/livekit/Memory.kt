// Stand-in for the LiveKit Android SDK and its WebRTC build (not resolvable here): no media, no
// server. Only the members the app calls; the R8 names are the ones the app imports.
package memory

/** Collects release actions of the SDK's native resources and runs them on close. */
class CloseableManager : java.io.Closeable {
    private val closers = mutableListOf<() -> Unit>()

    fun register(closer: () -> Unit) { closers += closer }

    override fun close() = closers.forEach { it() }
}
