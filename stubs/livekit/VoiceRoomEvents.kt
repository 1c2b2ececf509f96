// Stand-in for the LiveKit Android SDK (not resolvable here) for the voice room: no audio, no real
// server. Only the members the app calls, under the R8 names the app imports.
package app.roomevents

import vb.Q
import vb.X_2

abstract class RoomEvent

class RoomReconnectingEvent : RoomEvent()

class RoomConnectingEvent : RoomEvent()

class RoomDisconnectedEvent : RoomEvent()

class RoomErrorEvent(val error: Throwable?) : RoomEvent()

class TranscriptEvent(val transcript: String) : RoomEvent()

class ParticipantJoinedEvent(val participant: X_2) : RoomEvent()

class ParticipantLeftEvent(val participant: X_2) : RoomEvent()

class SpeakersChangedEvent(val speakers: List<Q>) : RoomEvent()
