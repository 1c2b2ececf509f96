// material3 names under their R8 package y0.
package y0

import androidx.compose.material3.Shapes
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import x1.color
import x1.textUnit

/**
 * w3 is another name for material3 Shapes, the type that the getters b, d and e read and that x3.a
 * provides.
 */
typealias w3 = Shapes

// Shapes' sizes under their renamed fields.
val Shapes.b: androidx.compose.ui.graphics.Shape get() = small
/**
 * d returns the large shape of the Shapes it is called on.
 */
val Shapes.d: androidx.compose.ui.graphics.Shape get() = large
/**
 * e returns extraLarge; of the Shapes sizes, only small, large and extraLarge get such getters in
 * this file.
 */
val Shapes.e: androidx.compose.ui.graphics.Shape get() = extraLarge

/** material3 LocalMinimumInteractiveComponentSize; [a] provides it a Dp of [dp]. */
object a2_2 {
    /**
     * The Float is wrapped as a Dp with no rounding, so 48f provides Dp(48). A ProvidedValue takes
     * effect inside CompositionLocalProvider, where it sets the minimum interactive size for the
     * content below it.
     */
    @JvmStatic fun a(dp: Float): androidx.compose.runtime.ProvidedValue<*> =
        androidx.compose.material3.LocalMinimumInteractiveComponentSize provides androidx.compose.ui.unit.Dp(dp)
}

/**
 * c4.c forwards every Surface argument in order and never reads changed or default, so every
 * argument must be supplied.
 */
object c4 {
    /** The clickable material3 Surface with its lowered arguments (elevations in dp). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun c(
        onClick: () -> Any?, modifier: Modifier, enabled: Boolean, shape: androidx.compose.ui.graphics.Shape, color: Long, contentColor: Long,
        tonalElevation: Float, shadowElevation: Float, border: androidx.compose.foundation.BorderStroke?,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = B0.runComposable(composer) {
        // onClick returns Any? while Surface wants Unit, so a lambda wraps it and drops the
        // result. The packed colour Longs go through x1's color, and the elevation Floats become
        // Dp.
        androidx.compose.material3.Surface({ onClick() }, modifier, enabled, shape, color(color), color(contentColor),
            androidx.compose.ui.unit.Dp(tonalElevation), androidx.compose.ui.unit.Dp(shadowElevation), border, interactionSource, B0.composableAs(content))
    }
}

/**
 * x3.a is the CompositionLocal that holds the current Shapes, taken from B0.RuntimeInternals. Its
 * current value inside a composable is the Shapes that b, d and e read from.
 */
object x3 {
    /** LocalShapes */
    @JvmField val a: ProvidableCompositionLocal<Shapes> = B0.RuntimeInternals.localShapes()
}

object G4_2 {
    /**
     * material3 Text with its lowered arguments; a set bit in [default] means that argument was
     * left to Text's own default.
     */
    @JvmStatic fun b(
        text: String?, modifier: Modifier?, color: Any?, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        // given(bit) is true when that bit of default is clear, which means the caller passed the
        // argument. The bits follow parameter positions, from text at 0 to style at 16. With
        // default = 0b110, modifier and color count as unset, and fontSize (bit 3) is used.
        fun given(bit: Int) = default and (1 shl bit) == 0
        B0.runComposable(composer) {
            // Bits 0, 4 to 6, 8, 9 and 15 are never tested, so their arguments pass straight
            // through and a null text throws at text!!. An unset overflow gives Clip, as does any
            // int that matches none of Clip, Ellipsis and Visible by hash code. Unset softWrap,
            // maxLines and minLines become true, Int.MAX_VALUE and 1, and an unset or null style
            // reads LocalTextStyle.current.
            Text(
                text = text!!,
                modifier = if (given(1)) modifier ?: Modifier else Modifier,
                color = if (!given(2)) androidx.compose.ui.graphics.Color.Unspecified else if (color is androidx.compose.ui.graphics.Color) color else color(color as Long),
                fontSize = if (given(3)) textUnit(fontSize) else androidx.compose.ui.unit.TextUnit.Unspecified,
                fontStyle = fontStyle,
                fontWeight = fontWeight,
                fontFamily = fontFamily,
                letterSpacing = if (given(7)) textUnit(letterSpacing) else androidx.compose.ui.unit.TextUnit.Unspecified,
                textDecoration = textDecoration,
                textAlign = textAlign,
                lineHeight = if (given(10)) textUnit(lineHeight) else androidx.compose.ui.unit.TextUnit.Unspecified,
                overflow = if (given(11)) listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible).firstOrNull { it.hashCode() == overflow } ?: TextOverflow.Clip else TextOverflow.Clip,
                softWrap = if (given(12)) softWrap else true,
                maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
                minLines = if (given(14)) minLines else 1,
                onTextLayout = onTextLayout,
                style = if (given(16)) style ?: androidx.compose.material3.LocalTextStyle.current else androidx.compose.material3.LocalTextStyle.current,
            )
        }
    }

    /** material3 Text(AnnotatedString) with its lowered arguments; [color] is packed or a Color. */
    @JvmStatic fun c(
        text: androidx.compose.ui.text.AnnotatedString, modifier: Modifier?, color: Any?, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Map<String, androidx.compose.foundation.text.InlineTextContent>?, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        // Decoding is the same as in b, but inlineContent takes bit 15, which moves style to bit
        // 17. Bit 16 is never tested.
        fun given(bit: Int) = default and (1 shl bit) == 0
        B0.runComposable(composer) {
            // An unset or null inlineContent becomes an empty map, and a null onTextLayout becomes
            // a lambda that does nothing, so Text always receives a value for both.
            Text(
                text = text,
                modifier = if (given(1)) modifier ?: Modifier else Modifier,
                color = if (!given(2)) androidx.compose.ui.graphics.Color.Unspecified else if (color is androidx.compose.ui.graphics.Color) color else color(color as Long),
                fontSize = if (given(3)) textUnit(fontSize) else androidx.compose.ui.unit.TextUnit.Unspecified,
                fontStyle = fontStyle,
                fontWeight = fontWeight,
                fontFamily = fontFamily,
                letterSpacing = if (given(7)) textUnit(letterSpacing) else androidx.compose.ui.unit.TextUnit.Unspecified,
                textDecoration = textDecoration,
                textAlign = textAlign,
                lineHeight = if (given(10)) textUnit(lineHeight) else androidx.compose.ui.unit.TextUnit.Unspecified,
                overflow = if (given(11)) listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible).firstOrNull { it.hashCode() == overflow } ?: TextOverflow.Clip else TextOverflow.Clip,
                softWrap = if (given(12)) softWrap else true,
                maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
                minLines = if (given(14)) minLines else 1,
                inlineContent = if (given(15)) inlineContent ?: emptyMap() else emptyMap(),
                onTextLayout = onTextLayout ?: {},
                style = if (given(17)) style ?: androidx.compose.material3.LocalTextStyle.current else androidx.compose.material3.LocalTextStyle.current,
            )
        }
    }
}

/**
 * Apart from the four named arguments, readOnly, singleLine, colors and the others are never read.
 * Whatever is passed for them, the field uses TextField's own values.
 */
object B4 {
    /** material3 TextField with its lowered arguments: value, onValueChange, modifier and the placeholder slot are given, the rest keep their defaults. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun a(
        value: String, onValueChange: (Any?) -> Unit, modifier: Modifier?, enabled: Boolean, readOnly: Boolean, textStyle: Any?, label: Any?,
        placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?, supportingText: Any?, isError: Boolean,
        visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: Any?, shape: Any?, colors: Any?, composer: Composer, changed: Int, changed1: Int, changed2: Int, default: Int,
    ) = B0.runComposable(composer) {
        // onValueChange takes Any?, so it is wrapped to receive TextField's String. A null
        // placeholder leaves the slot empty.
        androidx.compose.material3.TextField(value, { onValueChange(it) }, modifier ?: Modifier,
            placeholder = placeholder?.let { B0.composableAs<@androidx.compose.runtime.Composable () -> Unit>(it) })
    }
}

/**
 * k4_2 names TabPosition, the element type of the list that TabRow hands to the indicator slot in
 * q4_2.a.
 */
typealias k4_2 = androidx.compose.material3.TabPosition

object q4_2 {
    /** material3 TabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs); 0 colours and null slots keep the defaults. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun a(selectedTabIndex: Int, modifier: Modifier?, containerColor: Long, contentColor: Long, indicator: Any, divider: Any?, tabs: Any,
        composer: Composer, changed: Int) = B0.runComposable(composer) {
        // A packed colour is converted only when it is nonzero, so 0L always selects the
        // TabRowDefaults primary colour. A null divider becomes a plain HorizontalDivider, and
        // indicator is cast to a composable that takes the tab positions list.
        androidx.compose.material3.TabRow(selectedTabIndex, modifier ?: Modifier,
            containerColor = if (containerColor != 0L) color(containerColor) else androidx.compose.material3.TabRowDefaults.primaryContainerColor,
            contentColor = if (contentColor != 0L) color(contentColor) else androidx.compose.material3.TabRowDefaults.primaryContentColor,
            indicator = B0.composableAs<@androidx.compose.runtime.Composable (List<androidx.compose.material3.TabPosition>) -> Unit>(indicator),
            divider = divider?.let { B0.composableAs<@androidx.compose.runtime.Composable () -> Unit>(it) }
                ?: @androidx.compose.runtime.Composable { androidx.compose.material3.HorizontalDivider() },
            tabs = B0.composableAs<@androidx.compose.runtime.Composable () -> Unit>(tabs))
    }
}

/** TabRowDefaults (m4_2.a), with SecondaryIndicator under its R8 name. */
object m4_2 {
    /**
     * m4_2.a holds the TabIndicators object, so m4_2.a.a(...) reaches the SecondaryIndicator call
     * below.
     */
    @JvmField val a = TabIndicators
}

object TabIndicators {
    /** TabRowDefaults.SecondaryIndicator(modifier, height, color)$default: bit 1 defaults the height. */
    fun a(modifier: Modifier, height: Float, color: androidx.compose.ui.graphics.Color, composer: Composer, changed: Int, mask: Int) =
        B0.runComposable(composer) {
            // mask and 2 tests bit 1. With mask = 2 the height is ignored and SecondaryIndicator
            // keeps its default height; with mask = 0 a height of 3f becomes Dp(3). The color
            // argument is always passed as a Color.
            if (mask and 2 != 0) androidx.compose.material3.TabRowDefaults.SecondaryIndicator(modifier, color = color)
            else androidx.compose.material3.TabRowDefaults.SecondaryIndicator(modifier, androidx.compose.ui.unit.Dp(height), color)
        }
}
