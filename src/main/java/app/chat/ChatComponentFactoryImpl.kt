package app.chat

/**
 * The chat of a conversation's bindings: slot one is the chat controller, slot two analytics. The
 * conversation's stack builds the chat (the child wiring's selector 5).
 */
class ChatComponentFactoryImpl(@JvmField val dependencies: app.deps.ChatComponentDependencies)
