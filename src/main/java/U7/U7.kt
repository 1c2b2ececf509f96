// Names under the R8 holder U7.b_2.
package U7

object b_2 {
    /** value.coerceIn(min, max) */
    @JvmStatic fun w(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
