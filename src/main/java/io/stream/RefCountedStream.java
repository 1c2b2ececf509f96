/*
 * Source wrapper that releases one reference on a registry entry when closed. Once no reference
 * remains and the entry is marked removable, it removes the entry from its registry.
 */
package io.stream;

import java.io.IOException;

import okio.ForwardingSource;
import okio.Source;

public final class RefCountedStream extends ForwardingSource {
    public boolean closed;
    public final StreamEntry entry;
    public final StreamRegistry owner;

    public RefCountedStream(Source source, StreamRegistry streamRegistry, StreamEntry streamEntry) {
        super(source);
        this.owner = streamRegistry;
        this.entry = streamEntry;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        // The flag makes repeat close calls skip the decrement, so a wrapper releases only one
        // reference, though the delegate is still closed each time.
        if (this.closed) {
            return;
        }
        this.closed = true;
        StreamRegistry streamRegistry = this.owner;
        StreamEntry streamEntry = this.entry;
        synchronized (streamRegistry) {
            // Decrement and check run under the registry lock. For example, refCount 2 drops to 1
            // on one close and to 0 on the next, which removes a removable entry.
            int i = streamEntry.refCount - 1;
            streamEntry.refCount = i;
            if (i == 0 && streamEntry.removable) {
                streamRegistry.remove(streamEntry);
            }
        }
    }
}
