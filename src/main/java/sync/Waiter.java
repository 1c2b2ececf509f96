package sync;

/** The value type AtomicSlot swaps in; it carries nothing its callers read. */
public final class Waiter {
}
