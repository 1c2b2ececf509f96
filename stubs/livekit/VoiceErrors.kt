// Stand-in for the LiveKit Android SDK (not resolvable here) for the voice room: no audio, no real
// server. Only the members the app calls, under the R8 names the app imports.
package Cb

/** An RPC error; [n] is its message. */
class c_2(@JvmField val n: String) : Exception(n)
