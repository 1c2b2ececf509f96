/*
 * Base of the parcelable size presets: each subclass passes fixed padding, content padding, corner
 * radius and a minimum-size modifier, and supplies isOutlined plus a composable contentColor that
 * returns a TextUnit.
 */
package app.size

import android.os.Parcelable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit

abstract class ComponentSize(
    val padding: PaddingValues,
    val contentPadding: PaddingValues,
    val cornerRadius: Float,
    val minSizeModifier: Modifier
) : Parcelable {

    abstract val isOutlined: Boolean

    @Composable
    abstract fun contentColor(): TextUnit

    // Override to print readable
    final override fun toString(): String = javaClass.simpleName
}
