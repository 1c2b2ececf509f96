/*
 * Gives the login screen's component, factory and cookie storage short names.
 */
package login

typealias LoginComponent = app.login.LoginComponent
typealias LoginComponentFactory = app.login.LoginComponentFactoryImpl
typealias LoginService = app.login.SessionCookieStorage
