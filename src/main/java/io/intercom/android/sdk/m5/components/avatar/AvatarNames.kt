package io.intercom.android.sdk.m5.components.avatar

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/**
 * R8's name for the avatar placeholder's semantics (a private lambda of the SDK's AvatarIconKt,
 * which Kotlin cannot reach): the initials become the content description.
 */
fun f(initials: String?, receiver: SemanticsPropertyReceiver) {
    receiver.contentDescription = initials!!
}
