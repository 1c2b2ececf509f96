/*
 * Lets callers use the login component factory implementation under the name AuthNavigator;
 * nothing is added.
 */
package app.auth

typealias AuthNavigator = app.login.LoginComponentFactoryImpl
