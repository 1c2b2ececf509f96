// AndroidX core's WindowInsetsControllerCompat impls and SoftwareKeyboardControllerCompat under their R8 package m2.
package m2

import android.view.View
import androidx.core.view.SoftwareKeyboardControllerCompat

/** WindowInsetsControllerCompat.Impl35, Impl30 and Impl20 (package-private in the library): see i8.u0. */
typealias s0 = i8.u0
typealias r0_2 = i8.u0
typealias p0_2 = i8.u0

/** SoftwareKeyboardControllerCompat's impls as R8 merged them, (kind, view); `o` is the impl's own view field. */
class x_2(@Suppress("UNUSED_PARAMETER") kind: Int, view: View) {
    @JvmField var o: View = view
    @JvmField val controller = SoftwareKeyboardControllerCompat(view)
}
