// Smallest form for the chat issue; the analytics issue owns GrokAnalytics, AnalyticsEvent and the gates.
package app.analytics

interface GrokAnalytics {
    fun trackEvent(event: AnalyticsEvent, properties: Map<String, Any>? = null, value: Double? = null) {}
}

enum class AnalyticsEvent(val eventName: String) {
    CHAT_MESSAGE_SENT("chat_message_sent"), CHAT_MESSAGE_ERROR("chat_message_error"),
    CHAT_MESSAGE_COMPLETE("chat_message_complete"), CHAT_IMAGE_GENERATED("chat_image_generated"),
    CHAT_REGENERATE_PRESSED("chat_regenerate_pressed"), CHAT_COPY_PRESSED("chat_copy_pressed"),
    CHAT_REGENERATE_FAILED_MESSAGE_PRESSED("chat_regenerate_failed_message_pressed"),
    CHAT_SHARE_PRESSED("chat_share_pressed"), CHAT_POSITIVE_FEEDBACK_PRESSED("chat_positive_feedback_pressed"),
    CHAT_NEGATIVE_FEEDBACK_PRESSED("chat_negative_feedback_pressed"),
    CHAT_NEGATIVE_FEEDBACK_TELL_US_MORE("chat_negative_feedback_tell_us_more"),
    CHAT_NEGATIVE_FEEDBACK_ACTION("chat_negative_feedback_action"), CHAT_MESSAGE_EDITED("chat_message_edited"),
}

enum class CredentialKind { ANDROID_SCROLL_TO_BOTTOM_BY_DEFAULT, ANON_ATTACHMENT_MENU_ENABLED }

interface AnalyticsSink {
    fun isEnabled(kind: CredentialKind): Boolean
}
