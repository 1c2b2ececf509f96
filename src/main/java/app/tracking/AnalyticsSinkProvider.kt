/*
 * Aliases a javax.inject Provider of unknown element type, so its get() returns Any?.
 */
package app.tracking

typealias AnalyticsSinkProvider = javax.inject.Provider<*>
