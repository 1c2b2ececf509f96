package io.intercom.android.sdk

import io.intercom.android.sdk.identity.Registration

/**
 * Intercom 14.0.0 has no fetchLoggedInUserAttributes (later SDKs do): the same answer, read from
 * the SDK's stored user identity. Null when no identified user is logged in.
 */
fun Intercom.fetchLoggedInUserAttributes(): Registration? {
    val identity = Injector.get().userIdentity
    val userId = identity.userId
    return if (userId.isNullOrEmpty()) null else Registration.create().withUserId(userId)
}
