package styles

import androidx.compose.runtime.Composer

/** A button's colours, packed: [primaryColor] fills it, [secondaryColor] is its text. */
class ButtonStyle(@JvmField val primaryColor: Long, @JvmField val secondaryColor: Long) : N5.ButtonColors() {
    override fun containerColor(composer: Composer): Long = primaryColor
    override fun contentColor(composer: Composer): Long = secondaryColor
}
