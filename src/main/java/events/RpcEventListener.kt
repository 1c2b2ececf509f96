package events

/** Receives each RPC event the voice agent sends: its method name and raw payload. */
fun interface RpcEventListener {
    suspend fun onEvent(method: String, payload: String)
}
