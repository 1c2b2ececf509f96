// Compose DrawTransform under its R8 name (android.javax.sip.n_2).
package android.javax.sip

import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.DrawTransform

typealias n_2 = DrawTransform

/** clipRect(left, top, right, bottom, clipOp); clipOp 0 is Difference, 1 Intersect. */
fun DrawTransform.j(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) =
    clipRect(left, top, right, bottom, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)
