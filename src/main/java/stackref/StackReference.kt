// The child wiring's bound reference to the stack's pop (kind 1 of the no-argument references).
package stackref

typealias StackReference = E.G_2
