// Compose ScaleFactor's packed scaleX / scaleY under the renamed package scaling.
package scaling

object Scale {
    @JvmStatic fun scaleX(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())
    @JvmStatic fun scaleY(packed: Long): Float = Float.fromBits(packed.toInt())
}

/** A button text's decoration, under the name its body takes it by. */
typealias ContentScaling = androidx.compose.ui.text.style.TextDecoration
