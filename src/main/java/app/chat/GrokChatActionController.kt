package app.chat

import app.analytics.GrokAnalytics

// Smallest form (start issue): the chat controller's action controller; nothing reads its members.
class GrokChatActionController(val analytics: GrokAnalytics) : AttachmentModelProvider
