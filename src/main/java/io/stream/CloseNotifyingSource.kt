package io.stream

import java.io.IOException
import java.util.concurrent.TimeUnit
import sd.G_2
import sd.N_2
import sd.P_2
import sd.k
import sd.m_2
import sd.*
import M5.b

/**
 * A source wrapper that copies everything read from [delegate] into [bufferedSource] and closes it
 * at the end of the stream. [closeListener] is notified when a read fails or when the source is
 * closed without having been fully consumed.
 */
internal class CloseNotifyingSource(
    private val delegate: m_2,
    val closeListener: M5.c_2,
    val bufferedSource: G_2
) : N_2 {
    /**
     * Guards against double notification: the listener or the copy close runs at most once.
     */
    var closed = false

    override fun timeout(): P_2 {
        return delegate.timeout()
    }

    @Throws(IOException::class)
    override fun close() {
        if (!closed) {
           // The listener is notified only when ed.b_2.h returns false. The delegate is closed in
           // every case.
           if (!ed.b_2.h(this, TimeUnit.MILLISECONDS)) {
               closed = true
               closeListener.b()
           }
        }
        delegate.close()
    }

    override fun e0(sink: k, byteCount: Long): Long {
        val bytesRead: Long
        try {
            bytesRead = delegate.e0(sink, byteCount)

        } catch (e: IOException) {
            // A failed read notifies the listener once, then the exception is rethrown.
            if (!closed) {
                closed = true
                closeListener.b()
            }
            throw e
        }

        val bufferedSource = bufferedSource

        // End of stream closes the copy without notifying the listener.
        if (bytesRead == -1L) {
            if (!closed) {
                closed = true
                bufferedSource.close()
            }
            return -1
        }

        // The new bytes are the tail of sink. If sink holds 100 bytes after a 30-byte read,
        // copying starts at offset 70.
        sink.d(bufferedSource.n, sink.n - bytesRead, bytesRead)
        bufferedSource.b()
        return bytesRead
    }

}
