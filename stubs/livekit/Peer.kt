// Stand-in for the LiveKit Android SDK and its WebRTC build (not resolvable here): no media, no
// server. Only the members the app calls; the R8 names are the ones the app imports.
package peer

import options.RoomOptions

/** The peer-connection setup built from the room options. */
class PeerSetup(val roomOptions: RoomOptions)
