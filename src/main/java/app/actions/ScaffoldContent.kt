/*
 * Lays out a main content slot above an optional secondary slot in a Column. key1 selects one of
 * two wrapping branches: 0 wraps each slot in gc.a_2.p with a style copied from k.E(), and any
 * other value wraps them in f_2.c and f_2.d.
 */
package app.actions

import B1.A_2
import B1.w
import J0.f
import J0.i
import S9.h

import La.f_2

import S9.d_2

import W5.k

import Wd.e0_2

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

class ScaffoldContent(
    val optionalContent: (@Composable () -> Unit)?,
    val content: @Composable () -> Unit,
    val key1: Int
) {
    @Composable
    operator fun invoke() {
        when (key1) {
            0 -> {
                Column {
                    gc.a_2.p(k.E().f.copy(fontWeight = A_2.w)) {
                        content()
                    }
                    // When optionalContent is null, only the main slot is emitted. In the else
                    // branch, e0_2.l() is skipped as well.
                    if (optionalContent != null) {
                        gc.a_2.p(k.E().i, d_2.a.current.h()) {
                            optionalContent()
                        }
                    }
                }
            }

            else -> {
                Column {
                    f_2.c {
                        content()
                    }
                    if (optionalContent != null) {
                        e0_2.l()
                        f_2.d {
                            optionalContent()
                        }
                    }
                }
            }
        }
    }
}
