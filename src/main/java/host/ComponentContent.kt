package host

import app.grok.Component

/** A host's child: the component with the composable content that draws it. */
class ComponentContent(@JvmField val component: Component, @JvmField val content: Any)
