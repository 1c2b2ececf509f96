/*
 * One function object stands in for several avatar callbacks, with kind fixing its branch for the
 * instance's whole life; arg must have the type that branch casts it to, or a ClassCastException
 * is thrown.
 */
package app.size

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import io.intercom.android.sdk.m5.components.avatar.f

class AvatarSemantics(
    private val initials: String?,
    private val kind: Int,
) : (Any?) -> Any? {
    // kind 0 and 1 fill semantics, 2 compares a string, any other value delegates to the avatar helper
    override fun invoke(
        arg: Any?,
    ): Any? = when (kind) {
        0 -> {
            val receiver = arg as SemanticsPropertyReceiver
            receiver.role = Role.Button
            if (initials != null && initials.length > 0) {
                receiver.contentDescription = initials
            }
            Unit
        }
        1 -> {
            val receiver = arg as SemanticsPropertyReceiver
            // Unlike kind 0, null initials throw here, and an empty string is set as an empty
            // description.
            receiver.contentDescription = initials!!
            receiver.role = Role.Image
            Unit
        }
        // Returns a Boolean, so a null arg matches null initials.
        2 -> (arg as String?) == initials
        else -> f(initials, arg as SemanticsPropertyReceiver)
    }
}
