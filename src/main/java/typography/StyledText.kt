package typography

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

/** Runs the button's text content ([alignment]) in the given text style, merged into the current one. */
@Composable
fun StyledText(
    color: Long, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: TextUnit,
    contentScale: TextDecoration?, alignment: textstyle.TextAlignment,
) = ProvideTextStyle(
    LocalTextStyle.current.merge(TextStyle(x1.color(color), fontSize, fontWeight, fontFamily = fontFamily,
        letterSpacing = letterSpacing, textDecoration = contentScale)),
    B0.composableAs(alignment),
)
