/*
 * A Function0 whose invoke always returns false.
 */
package ui.compose

import kotlin.jvm.functions.Function0

internal object FalseSupplier : Function0<Boolean> {
    override fun invoke(): Boolean = false
}
