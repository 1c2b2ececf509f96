/*
 * Lets the chat package name the media component factory ChatNavigator.
 */
package app.chat

typealias ChatNavigator = app.media.MediaComponentFactoryImpl
