/*
 * Gives any javax.inject Provider, of any type, the name CredentialsSupplier.
 */
package app.session

typealias CredentialsSupplier = javax.inject.Provider<*>
