/*
 * Draw lambda that, while visible is true, clamps the animatable's value to 0..1, scales one
 * dimension of the draw size by it, sets a clip from that size and calls scope.b inside it.
 */
package app.agent.ui

import androidx.compose.runtime.MutableState
import W.e_2
import W.d
import android.javax.sip.j
import m1.b
import m1.e
import m1.j
import m1.m
import m1.n
import m1.o
import m1.x

class ClipProgressDrawer(
    private val progress: e_2<Float, *>,
    private val visible: MutableState<Boolean>,
    private val mode: Int,
) : (Any) -> Unit {
    public override fun invoke(scope: Any) {
        if (visible.value) {
            val coerced = U7.b_2.w(progress.d(), 0.0f, 1.0f)
            val drawScope = (scope as m1.I_2).m
            // The size Long packs two float bit patterns: the low 32 bits give w and the high 32
            // bits give h; for example, a low value of 200 with progress 0.25 gives w = 50.
            val w = java.lang.Float.intBitsToFloat((drawScope.e() and 4294967295L).toInt()) * coerced
            val h = java.lang.Float.intBitsToFloat((drawScope.e() shr 32).toInt())
            val drawContext = drawScope.n
            // This value is taken before the clip is set and is handed to B1.r_2.p in the finally
            // block, which runs even when scope.b throws.
            val long = drawContext.x()
            drawContext.o().j()
            try {
                // clip the content to the progress fraction of its height
                (drawContext.n as android.javax.sip.n_2).j(0.0f, 0.0f, h, w, 1)
                scope.b()
            } finally {
                B1.r_2.p(drawContext, long)
            }
        }
    }
}
