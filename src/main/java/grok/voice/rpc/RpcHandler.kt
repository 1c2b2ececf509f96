package grok.voice.rpc

import events.RpcEventListener
import pb.I0_2
import result.ServiceResult
import vb.F_2

/** The voice agent's RPC channel in a room. */
interface RpcHandler {
    suspend fun listenToRpcEvents(rpc: I0_2, rpcEventListener: RpcEventListener)

    suspend fun sendSessionUpdate(rpc: I0_2, destinationIdentity: F_2, payload: String): ServiceResult<Unit>
}
