package app.chat

/** The conversation screen's slot for the chat list's factory (ChatScreenDependencies.chatComponentFactory). */
typealias ChatStore = ChatComponentFactoryImpl
