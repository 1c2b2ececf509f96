// The root's host under the child wiring's names (ComponentFactoryReference selector 11).
package overlay

import app.grok.Component
import app.navigation.DeepLink

/** The launch link the root is built for. */
class OverlayConfig(@JvmField val args: DeepLink?)

/** What builds the root for a launch link: the activity graph's root factory chain. */
class OverlayHost(@JvmField val componentFactory: root.RootGraph)

/** The root, as the host holds it. */
class OverlayChild(@JvmField val component: Component) : Component by component
