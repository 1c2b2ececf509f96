// Stand-in for the LiveKit Android SDK (not resolvable here) for the voice room: no audio, no real
// server. Only the members the app calls, under the R8 names the app imports.
package pb

import app.roomevents.ParticipantJoinedEvent
import app.roomevents.RoomDisconnectedEvent
import app.roomevents.RoomEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import vb.B_2
import vb.F_2
import vb.X_2

/** The room. Joining it at any URL with a token brings in the voice server's agent participant. */
class I0_2 {
    /** The local participant. */
    @JvmField val w = B_2(F_2("user"), this)
    val remoteParticipants = linkedMapOf<F_2, X_2>()
    private val eventFlow = MutableSharedFlow<RoomEvent>(extraBufferCapacity = 64)
    val events: SharedFlow<RoomEvent> = eventFlow
    var url: String? = null
        private set

    suspend fun connect(url: String, token: String) {
        if (token.isBlank()) throw J0_2("Invalid token")
        this.url = url
        val agent = X_2(F_2("agent"), this)
        remoteParticipants[agent.identity] = agent
        eventFlow.emit(ParticipantJoinedEvent(agent))
    }

    fun disconnect() {
        if (url == null) return
        url = null
        remoteParticipants.clear()
        eventFlow.tryEmit(RoomDisconnectedEvent())
    }
}

/** The room's connect error. */
class J0_2(message: String) : Exception(message)
