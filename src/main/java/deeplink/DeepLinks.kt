/*
 * Gives three navigation destinations deep-link names: conversation, login and voice.
 */
package deeplink

typealias ChatDeepLink = app.navigation.Conversation
typealias LoginDeepLink = app.navigation.Login
typealias VoiceDeepLink = app.navigation.Voice
