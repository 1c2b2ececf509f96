// okio names under the renamed package bytes.
package bytes

typealias ByteSink = okio.Buffer

/** ByteString over a copy of bytes. */
fun ByteSequence(bytes: ByteArray): okio.ByteString = okio.ByteString.of(*bytes)
