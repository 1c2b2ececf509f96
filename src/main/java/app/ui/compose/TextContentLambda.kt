/*
 * Supplies composable bodies that each pass the captured text on, with kind choosing the wrapper.
 * Kinds 0 and 3 give full-width secondary-color text in an animated scope, kinds 1 and 6 a rounded
 * container of rich content, and kind 2 a card column. Kind 4 and the final kind give plain label
 * text, and kind 5 gives a styled label. Kind 5 uses a new TextContentLambda of kind 4 as its
 * label content, so its text goes through the blank check there. p1 is the scope, p2 the Composer
 * and p3 the changed flags; every body returns Unit.
 */
package app.ui.compose

import animation.AnimatedVisibilityScope
import border.Borders
import content.TextLambda
import corners.CornerShapes
import geometry.Rounded
import graphics.GraphicsUtils
import label.LabelColors
import labelui.Labels
import lambda.ComposableLambdas
import layout.CardScope
import layout.LabelScope
import material.CardLayout
import material3.Texts
import palette.Palette
import palette.PaletteLocals
import richcontent.RichContentLambda
import richtext.RichTextScope
import runtime.Composer
import runtime.ComposerImpl
import runtime.end
import runtime.getSkipping
import textstyle.TextStyle
import textstyle.spanStyle
import theme.Theme
import ui.ModifierCompanion
import widgets.Widgets

// Composable content lambdas taking a text; kind selects the body.
class TextContentLambda(
    val text: String?,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val bodyModifier = androidx.compose.foundation.layout.c_2.d(ModifierCompanion.INSTANCE, 1.0F)
                val local = PaletteLocals.localPalette
                // The color is the palette's secondaryText, read from the current composition
                // local.
                val color = ((composer as ComposerImpl).consume(local) as Palette).secondaryText()
                // Keeps only the font size of the body style.
                val style = TextStyle(0L, (Theme.typography(composer).body as TextStyle).spanStyle.fontSize, null, null,
                    null, 0L, null, 0, 0, 0L, 16777213)
                // Kinds 0 and 3 make this same call and differ only in style. Kind 0 builds a
                // fresh style that keeps just the body font size, and kind 3 uses the full
                // headline style.
                Texts.text(text, bodyModifier, color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    style, composer, 48, 3120, 55288)
                return Unit
            }
            1 -> {
                val scope = p1 as RichTextScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the caller leaves the scope bits at 0, the flags get 4 if the RichTextScope
                // changed and 2 if not. dirty then drives the same skip test used elsewhere.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
                } else {
                    changed
                }
                // Skip when nothing changed and the composer allows skipping.
                if ((dirty and 0x13) == 18 && (composer as ComposerImpl).getSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // The content is a remembered lambda under a fixed key, wrapping scope and
                    // text. Kind 6 makes the same call with Rounded(5) and RichContentLambda kind
                    // 1 in place of Rounded(3) and kind 0.
                    Widgets.container(null, 0L, 0L, null, null, null, 0L, null, Rounded(3), 0L,
                        ComposableLambdas.rememberComposableLambda(1391199856, composer,
                            RichContentLambda(scope, text, 0)), composer, 0, 6, 767)
                }
                return Unit
            }
            2 -> {
                p1 as CardScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The CardScope is not read, so only the caller's flags are tested. For changed =
                // 16 the mask gives 16 and the group may be skipped; for 17 it gives 17 and the
                // body runs.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).getSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    CardLayout.column(null,
                        ComposableLambdas.rememberComposableLambda(-2027463423, composer, TextLambda(text, 7)),
                        composer, 48, 1)
                }
                return Unit
            }
            3 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val bodyModifier = androidx.compose.foundation.layout.c_2.d(ModifierCompanion.INSTANCE, 1.0F)
                val local = PaletteLocals.localPalette
                val color = ((composer as ComposerImpl).consume(local) as Palette).secondaryText()
                val style = Theme.typography(composer).headline as TextStyle
                Texts.text(text, bodyModifier, color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    style, composer, 48, 3120, 55288)
                return Unit
            }
            4 -> {
                p1 as LabelScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).getSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val current = this.text
                    // A null, empty or whitespace-only text emits nothing. For example "  " is
                    // blank and skipped, while " a" is shown.
                    if (current != null && !current.isBlank()) {
                        val styles = Theme.typography(composer)
                        val bodyModifier = androidx.compose.foundation.layout.a_2.o(ModifierCompanion.INSTANCE, 2, 0.0F, 2)
                        val style = styles.body as TextStyle
                        Texts.text(text, bodyModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, style, composer, 48, 0, 65532)
                    }
                }
                return Unit
            }
            5 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val impl = composer as ComposerImpl
                // The label colors are built inside their own replace group, which is closed
                // before the label call.
                impl.startReplaceGroup(-1290850292)
                val local = PaletteLocals.localPalette
                // The colors combine the palette accent with a border built from a fixed color
                // value and the palette outline, which is passed twice.
                val colors = LabelColors((impl.consume(local) as Palette).accent(),
                    Borders.labelBorder(GraphicsUtils.color(4292270819L), (impl.consume(local) as Palette).outline(),
                        (impl.consume(local) as Palette).outline(), impl))
                impl.end(false)
                // The label content is this class again with kind 4, so a null or blank text shows
                // no text inside the label.
                Labels.label(null, colors, CornerShapes.labelShape,
                    ComposableLambdas.rememberComposableLambda(-444310086, composer, TextContentLambda(text, 4)),
                    composer, 3072, 1)
                return Unit
            }
            6 -> {
                val scope = p1 as RichTextScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // This is the same flag and skip step as kind 1, keyed on the RichTextScope.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
                } else {
                    changed
                }
                if ((dirty and 0x13) == 18 && (composer as ComposerImpl).getSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    Widgets.container(null, 0L, 0L, null, null, null, 0L, null, Rounded(5), 0L,
                        ComposableLambdas.rememberComposableLambda(1623315764, composer,
                            RichContentLambda(scope, text, 1)), composer, 0, 6, 767)
                }
                return Unit
            }
            else -> {
                p1 as LabelScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Unlike kind 4, this body has no blank check and uses the caption style, so a
                // blank text is still passed to Texts.text.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).getSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val styles = Theme.typography(composer)
                    val bodyModifier = androidx.compose.foundation.layout.a_2.o(ModifierCompanion.INSTANCE, 2, 0.0F, 2)
                    val style = styles.caption as TextStyle
                    Texts.text(text, bodyModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        style, composer, 48, 0, 65532)
                }
                return Unit
            }
        }
    }
}
