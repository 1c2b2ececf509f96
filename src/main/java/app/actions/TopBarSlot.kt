/*
 * Invokes an optional RowScope content lambda inside the given scope. A null content emits nothing
 * except the e0_2.h() call, which the non-zero branch always makes.
 */
package app.actions

import Wd.e0_2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

class TopBarSlot(
    val content: (@Composable RowScope.() -> Unit)?,
    val each: Int
) {
    // 0: actions of a CenterAlignedTopAppBar, otherwise actions of a TopAppBar
    @Composable
    operator fun invoke(scope: RowScope) {
        when (each) {
            0 -> {
                content?.invoke(scope)
            }
            else -> {
                e0_2.h()
                content?.invoke(scope)
            }
        }
    }
}
