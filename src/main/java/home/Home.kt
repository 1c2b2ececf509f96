// The child wiring's names for the conversation-and-history screen.
package home

typealias HomeComponent = app.home.ConversationAndHistoryComponent
typealias HomeComponentFactory = app.home.ConversationAndHistoryComponentFactoryImpl
