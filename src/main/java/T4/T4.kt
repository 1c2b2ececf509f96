// Compose's outlined when-exhaustion helper under its R8 package T4.
package T4

import androidx.compose.runtime.Composer

object m_2 {
    /** Closes the group [key] opened for an unmatched `when` branch and gives the exception to throw. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun b(key: Int, composer: Composer, isNode: Boolean): Throwable {
        composer.startReplaceGroup(key)
        composer.endReplaceGroup()
        return NoWhenBranchMatchedException()
    }
}
