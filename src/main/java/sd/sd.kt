// okio under its renamed names (package sd).
package sd

import okio.Buffer
import okio.BufferedSink
import okio.BufferedSource
import okio.Source
import okio.Timeout

typealias G_2 = BufferedSink
typealias P_2 = Timeout
typealias k = Buffer
typealias m_2 = BufferedSource

/** Source, whose renamed `e0` is read(sink, byteCount). */
interface N_2 : Source {
    /**
     * Implementers supply e0; read forwards to it, so okio callers reach the same code.
     */
    fun e0(sink: Buffer, byteCount: Long): Long

    override fun read(sink: Buffer, byteCount: Long): Long = e0(sink, byteCount)
}

/**
 * The other direction: lets any Source be called through e0.
 */
fun Source.e0(sink: Buffer, byteCount: Long): Long = read(sink, byteCount)

val Buffer.n: Long get() = size

/**
 * Copies byteCount bytes from offset into out, leaves this buffer unchanged, and returns this
 * buffer.
 */
fun Buffer.d(out: Buffer, offset: Long, byteCount: Long): Buffer = copyTo(out, offset, byteCount)

val BufferedSink.n: Buffer get() = buffer

/**
 * Pushes complete segments to the underlying sink and keeps a partial tail segment buffered.
 */
fun BufferedSink.b(): BufferedSink = emitCompleteSegments()
