/*
 * Names any javax.inject Provider, with its type left as a star projection.
 */
package scoped

typealias ScopedProvider = javax.inject.Provider<*>
