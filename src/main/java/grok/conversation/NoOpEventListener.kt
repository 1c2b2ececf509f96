/*
 * An EventListener that ignores register and unregister calls but still reports every callback as
 * registered.
 */
package grok.conversation

import app.util.EventCallback
import app.util.EventListener
import app.util.ListenerCheck

class NoOpEventListener : EventListener {
    override fun unregister(callback: EventCallback) {}

    override fun register(callback: EventCallback) {}

    override fun isRegistered(callback: ListenerCheck): Boolean {
        return true
    }
}
