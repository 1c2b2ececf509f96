package grok.conversation

/** The conversation screen's component factory: the bindings the screen is built from. */
class ConversationComponentFactoryImpl(@JvmField val dependencies: ChatScreenDependencies)
