package app.home


/**
 * The conversation-and-history screen's bindings; the root builds the screen (the child wiring's
 * selector 2). It holds the conversation screen's factory, the side panel's factory and the main context.
 */
class ConversationAndHistoryComponentFactoryImpl(@JvmField val dependencies: app.args.TripleArguments)

/**
 * The model selector's user source: billing answers unpaid, and it hands the selector no user (its
 * b() is not fed from the stored credential), so the prompt follows the remote-config gate alone.
 */
object UnpaidUser : f.f_2 {
    override fun b(): Any? = null
    override fun c() = false
    override fun d(): String? = null
}
