/*
 * Lets code refer to ConversationAndHistoryComponentFactoryImpl by the name HomeNavigator.
 */
package app.home

typealias HomeNavigator = app.home.ConversationAndHistoryComponentFactoryImpl
