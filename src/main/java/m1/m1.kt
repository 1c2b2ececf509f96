// Compose draw-scope names under their R8 package m1 (m1.j_2 is in j_2.java).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package m1

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform

typealias I_2 = ContentDrawScope

/** The saveable state registry a ComposeView provides (disposed with its composition). */
typealias s0 = androidx.compose.ui.platform.DisposableSaveableStateRegistry

/** The draw scope itself (the canvas draw scope inside a layout node's scope). */
val ContentDrawScope.m: DrawScope get() = this

/** drawContent() */
fun ContentDrawScope.b() = drawContent()

/** size, packed */
fun DrawScope.e(): Long = size.packedValue

/** drawContext */
val DrawScope.n: DrawContext get() = drawContext

/** size of the draw context, packed */
fun DrawContext.x(): Long = size.packedValue

/** canvas */
fun DrawContext.o(): Canvas = canvas

/** transform */
val DrawContext.n: DrawTransform get() = transform

/** canvas.save() */
fun Canvas.j() = save()
