/*
 * Gives the generic javax.inject Provider the name ValueSupplier for callers.
 */
package supply

typealias ValueSupplier = javax.inject.Provider<*>
