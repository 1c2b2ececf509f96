package app.rpc

import dagger.internal.Factory
import grok.voice.rpc.GrokVoiceRpcEventHandler

/** Builds the voice RPC event handler; it takes no bindings. */
class RpcEventHandlerFactory private constructor() : Factory<Any> {
    override fun get(): Any = GrokVoiceRpcEventHandler()

    companion object {
        @JvmField val INSTANCE = RpcEventHandlerFactory()
    }
}
