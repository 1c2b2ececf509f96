// Compose node updaters under the renamed package nodes.
package nodes

/** setCompositeKeyHash(hash, composer, value, setter), as fonts.ComposeHelpers holds it. */
typealias NodeUpdates = fonts.ComposeHelpers
