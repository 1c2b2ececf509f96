package app.chat

// Kind 0 sets the error from the controller's state, any other kind starts an image response
class StateUpdater(val viewModel: GrokChatController, val kind: Int) : (ChatState) -> ChatState {
    override fun invoke(chatState: ChatState): ChatState {
        return when (kind) {
            0 -> {
                // Controller error first, then the message's own error, else an empty text, so
                // ErrorState always gets a non-null string.
                val errorMessage = viewModel.state.value.errorMessage
                    ?: chatState.message?.errorMessage
                    ?: ""
                chatState.copy(error = ErrorState(errorMessage))
            }

            else -> {
                chatState.copy(
                    message = ChatItem(
                        label = "",
                        type = UpdateKind.IMAGE_RESPONSE,
                        imageWidth = viewModel.imageAttachmentCount,
                        imageHeight = viewModel.imageAspectRatio,
                        attachments = emptyList(),
                    ),
                )
            }
        }
    }
}
