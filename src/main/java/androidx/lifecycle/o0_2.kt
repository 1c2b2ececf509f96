package androidx.lifecycle

import okio.ByteString.Companion.toByteString

/** The renamed ByteArray-to-hex helper, joined to okio's ByteString.hex(). */
object o0_2 {
    @JvmStatic
    fun v(bytes: ByteArray): String = bytes.toByteString().hex()
}
