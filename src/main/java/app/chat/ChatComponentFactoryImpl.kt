package app.chat

/** A screen's component factory: the bindings its screen is built from. */
class ChatComponentFactoryImpl(@JvmField val dependencies: app.deps.ChatComponentDependencies)
