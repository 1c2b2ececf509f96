// Compose ScaleFactor's packed scaleX / scaleY under the renamed package scaling.
package scaling

object Scale {
    @JvmStatic fun scaleX(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())
    @JvmStatic fun scaleY(packed: Long): Float = Float.fromBits(packed.toInt())
}
