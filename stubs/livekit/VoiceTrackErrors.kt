// Stand-in for the LiveKit Android SDK (not resolvable here) for the voice room: no audio, no real
// server. Only the members the app calls, under the R8 names the app imports.
package yb

/** Track errors (publishing, track state). */
class I_2(message: String) : Exception(message)

class J_2(message: String) : Exception(message)

/** A media track (there is no media here). */
open class G_2

/** A track's stream state. */
enum class E_2 { ACTIVE, PAUSED }

/** A track publication: remote (u_2) or local (l_2). */
open class K_2

class u_2 : K_2()

class l_2 : K_2()
