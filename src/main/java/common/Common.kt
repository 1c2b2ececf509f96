// kotlin.math names under the renamed package common.
package common

import kotlin.math.roundToInt

object Common {
    @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()
}
