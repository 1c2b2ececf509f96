// The child wiring's bound reference to a one-argument function's invoke (kind 26).
package refs

typealias CallbackFunctionReference = Lc.j_2
