// The app button's size and colour styles under their R8 package Ja.
package Ja

import app.size.LargeSize
import app.size.SuperGrokFilledStyle

/** The large button size (isOutlined). */
typealias m_2 = LargeSize

/** The extra-large button size (isOutlined). */
typealias h_2 = app.size.XLargeSize

object g_2 {
    /** The SuperGrok filled colours. */
    @JvmField val b: N5.ButtonColors = SuperGrokFilledStyle.INSTANCE
}
