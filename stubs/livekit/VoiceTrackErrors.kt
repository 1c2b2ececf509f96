// Stand-in for the LiveKit Android SDK (not resolvable here) for the voice room: no audio, no real
// server. Only the members the app calls, under the R8 names the app imports.
package yb

/** Track publish errors. */
class I_2(message: String) : Exception(message)

class J_2(message: String) : Exception(message)
