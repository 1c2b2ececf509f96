/*
 * Holds one volatile reference and swaps it to a Waiter by compare-and-set through a field
 * updater; toString prints the current value.
 */
package lockfree;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import sync.Waiter;

public final class AtomicSlot {

    /**
     * Bound to field a by name, so renaming that field breaks the updater when the class loads.
     */
    public static final AtomicReferenceFieldUpdater UPDATER =
        AtomicReferenceFieldUpdater.newUpdater(AtomicSlot.class, Object.class, "a");

    // Looked up by name through UPDATER.
    public volatile Object a;

    public final boolean casValue(Object expected, Waiter update) {
        while (true) {
            if (UPDATER.compareAndSet(this, expected, update)) {
                return true;
            }
            // The value is compared by reference; the loop retries only while the slot still holds
            // expected and returns false once it holds anything else.
            if (UPDATER.get(this) != expected) {
                return false;
            }
        }
    }

    @Override
    public final String toString() {
        return String.valueOf(this.a);
    }
}
