package app.grok.di

import app.grok.ComponentHolder
import app.grok.RootFactory

/** The root factory chain's entry: the activity builds its root component through it. */
class EntryFactory(@JvmField val parent: ComponentHolder) : RootFactory by parent {
    /** [parent], as the child wiring's overlay (selector 11) reads it. */
    val dependencies: ComponentHolder get() = parent
}
