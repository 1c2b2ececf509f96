// The history settings' two callbacks, under the child wiring's name.
package actions

/** Two callbacks handed to a child together; the child reads them back by position. */
class ActionPair(@JvmField val first: Any?, @JvmField val second: Any?)
