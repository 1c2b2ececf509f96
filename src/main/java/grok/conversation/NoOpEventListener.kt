package grok.conversation

import app.util.EventCallback
import app.util.EventListener
import app.util.ListenerCheck

class NoOpEventListener : EventListener {
    override fun removeCallback(callback: EventCallback) {}

    override fun addCallback(callback: EventCallback) {}

    /**
     * Reports every callback as registered, although none are stored.
     */
    override fun hasCallback(callback: ListenerCheck): Boolean {
        return true
    }
}
