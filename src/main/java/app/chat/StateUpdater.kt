/*
 * Turns a chat item into an updated copy, and the kind fixed at construction decides which change
 * is made.
 */
package app.chat

// Kind 0 sets the error from the controller's state, any other kind starts an image response
class StateUpdater(val viewModel: GrokChatController, val kind: Int) : (ChatItem) -> ChatItem {
    override fun invoke(chatState: ChatItem): ChatItem {
        return when (kind) {
            0 -> {
                // The controller's current error message comes first, then the item's own error
                // message, then an empty string, so ErrorState always gets a non-null message.
                val errorMessage = viewModel.state.value.errorMessage
                    ?: chatState.error?.message
                    ?: ""
                chatState.copy(error = ErrorState(errorMessage))
            }

            else -> {
                // The content restarts with empty text and no generated images. The attachment
                // count and aspect ratio are read from the controller at call time.
                chatState.copy(
                    content = MessageContent(
                        text = "",
                        kind = UpdateKind.IMAGE_RESPONSE,
                        imageAttachmentCount = viewModel.imageAttachmentCount,
                        imageAspectRatio = viewModel.imageAspectRatio,
                        generatedImages = emptyList(),
                    ),
                )
            }
        }
    }
}
