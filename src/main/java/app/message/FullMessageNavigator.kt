/*
 * Makes the subscription package's SuperGrokComponentFactoryImpl usable here as
 * FullMessageNavigator.
 */
package app.message

typealias FullMessageNavigator = app.subscription.SuperGrokComponentFactoryImpl
