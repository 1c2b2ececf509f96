// Stand-in for the LiveKit Android SDK and its WebRTC build (not resolvable here): no media, no
// server. Only the members the app calls; the R8 names are the ones the app imports.
package options

/** The room's options; a default one is used when none is given. */
class RoomOptions
