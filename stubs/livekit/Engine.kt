// Stand-in for the LiveKit Android SDK and its WebRTC build (not resolvable here): no media, no
// server. Only the members the app calls; the R8 names are the ones the app imports.
package engine

/** The RTC engine (signalling and peer connections). */
class RtcEngine

class EngineOptions
