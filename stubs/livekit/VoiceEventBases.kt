// Stand-in for the LiveKit Android SDK (not resolvable here) for the voice room: no audio, no real
// server. Only the members the app calls, under the R8 names the app imports.
package grok.voice.rpc

import vb.Q

/** The SDK's room event base (the app's grok/voice/rpc files hold its subclasses). */
typealias y_2 = app.roomevents.RoomEvent

/** The SDK's participant event base. */
abstract class n_2(val participant: Q)
