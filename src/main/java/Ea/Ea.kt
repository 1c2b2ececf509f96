// The loading state of a flow value under its R8 package Ea: app.state.Loadable.
package Ea

typealias ServiceResult = app.state.Loadable<*>
typealias ServiceSuccess = app.state.Loaded<*>

val app.state.Loaded<*>.a: Any? get() = value
