/*
 * Gives app.login.LoginArgs a second name in the auth package.
 */
package app.auth

typealias LoginConfig = app.login.LoginArgs
