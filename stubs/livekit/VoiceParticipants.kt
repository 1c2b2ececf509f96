// Stand-in for the LiveKit Android SDK (not resolvable here) for the voice room: no audio, no real
// server. Only the members the app calls, under the R8 names the app imports.
package vb

import Cb.c_2
import pb.I0_2

/** A participant's identity. */
@JvmInline value class F_2(val value: String)

/** A participant's connection state. */
enum class K_2 { UNKNOWN, JOINING, JOINED, ACTIVE, DISCONNECTED }

/** What a registered RPC method is called with. */
class RpcInvocationData(val callerIdentity: F_2, val payload: String)

/** A participant; with no audio here, its audio level stays 0. */
open class Q(val identity: F_2) {
    val audioLevel: Float = 0f
}

/** A remote participant (the voice agent): it records the calls it is sent. */
class X_2(identity: F_2, private val room: I0_2) : Q(identity) {
    val received = mutableListOf<Pair<String, String>>()

    internal fun receive(method: String, payload: String): String {
        received += method to payload
        return "ok"
    }

    /** This participant calls a method registered by the local participant. */
    suspend fun performRpc(method: String, payload: String): String = room.w.invoke(identity, method, payload)
}

/** The local participant: its microphone track and its RPC methods. */
class B_2(identity: F_2, private val room: I0_2) : Q(identity) {
    private val rpcMethods = mutableMapOf<String, suspend (RpcInvocationData) -> String>()
    var isMicrophoneEnabled = false
        private set

    suspend fun setMicrophoneEnabled(enabled: Boolean): Boolean {
        isMicrophoneEnabled = enabled
        return true
    }

    /** registerRpcMethod. */
    suspend fun C(method: String, handler: suspend (RpcInvocationData) -> String) {
        rpcMethods[method] = handler
    }

    fun unregisterRpcMethod(method: String) {
        rpcMethods.remove(method)
    }

    /** performRpc. */
    suspend fun H(destinationIdentity: F_2, method: String, payload: String): String =
        room.remoteParticipants[destinationIdentity]?.receive(method, payload) ?: throw c_2("Recipient disconnected")

    internal suspend fun invoke(caller: F_2, method: String, payload: String): String =
        rpcMethods[method]?.invoke(RpcInvocationData(caller, payload)) ?: throw c_2("Method not supported")
}
