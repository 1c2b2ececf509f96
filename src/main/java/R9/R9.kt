// The app's fixed palette under its R8 package R9 (packed Compose colours).
package R9

import androidx.compose.ui.graphics.Color

object IntercomColors {
    @JvmField val primary: Long = Color(0xFF0F1419).value.toLong()
    @JvmField val primaryInverse: Long = Color(0xFFFFFFFF).value.toLong()
    @JvmField val onFilled: Long = Color(0xFFFFFFFF).value.toLong()
    @JvmField val destructiveContent: Long = Color(0xFFF4212E).value.toLong()
}
