// Two listeners of the Intercom SDK under their R8 member names.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package io.intercom

import io.intercom.android.sdk.blocks.messengercard.CardWebView
import io.intercom.android.sdk.m5.data.IntercomEvent
import io.intercom.android.sdk.m5.push.IntercomNotificationHandler
import io.intercom.android.sdk.m5.push.ui.IntercomPushConversation

/** CardWebView.setUp's data-layer listener: an updated card reloads the web view. */
fun CardWebView.a(event: IntercomEvent) {
    if (event === IntercomEvent.CardUpdated) reload()
}

/** The notification handler's match of a stored push conversation with an incoming one: same conversation id. */
fun IntercomNotificationHandler.b(incoming: IntercomPushConversation, stored: IntercomPushConversation): Boolean =
    stored.conversationId == incoming.conversationId
