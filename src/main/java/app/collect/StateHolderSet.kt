/*
 * Gives each instance its own state holder, created by the shared registry from a deferred call on
 * NewSetFactory. Every set operation is routed through value, which runs the given block on the
 * held set and returns its result.
 */
package app.collect

import deferred.DeferredCall
import holders.HolderRegistries
import holders.StateHolder
import setops.NewSetFactory
import stateholder.StateHolderBase

/** Mutable set whose every operation runs against the set kept by a state holder. */
class StateHolderSet<T> : StateHolderBase<MutableSet<T>>(
    2,
    HolderRegistries.shared.let { registry ->
        registry.create(DeferredCall(14, NewSetFactory, registry)) as StateHolder
    }
), MutableSet<T> {

    // Same result as contains; kept as a separately named entry point.
    fun containsElement(element: T): Boolean = value { contains(element) }

    override fun add(element: T): Boolean = value { add(element) }

    override fun addAll(elements: Collection<T>) = value { addAll(elements) }

    override fun clear() {
        value { clear() }
    }

    override fun contains(element: T): Boolean = value { contains(element) }

    override fun containsAll(elements: Collection<T>): Boolean = value { containsAll(elements) }

    // Equality and hash code come from the held set, so an instance equals any set that the held
    // set equals.
    override fun equals(other: Any?): Boolean = value { equals(other) }

    override fun hashCode(): Int = value { hashCode() }

    override fun isEmpty(): Boolean = value { isEmpty() }

    // The iterator belongs to the held set, so removing through it changes that set directly.
    override fun iterator(): MutableIterator<T> = value { iterator() }

    override fun remove(element: T): Boolean = value { remove(element) }

    override fun removeAll(elements: Collection<T>) = value { removeAll(elements) }

    override fun retainAll(elements: Collection<T>) = value { retainAll(elements) }

    override val size: Int
        get() = value { size }

}
