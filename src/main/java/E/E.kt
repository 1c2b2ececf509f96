// androidx.activity names under their R8 package E.
package E

import androidx.activity.OnBackPressedCallback

typealias I_2 = OnBackPressedCallback

/** isEnabled = enabled */
fun OnBackPressedCallback.f(enabled: Boolean) {
    isEnabled = enabled
}
