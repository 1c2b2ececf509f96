/*
 * Asks the repository to share a conversation up to a given response. On success it sends a share
 * link built from the returned share_link_id on the action channel; on failure it sends
 * ShareFailed.
 */
package app.chat

import result.ServiceFailure
import result.ServiceSuccess

internal class ShareConversationAction(private val viewModel: ChatController, private val conversationId: String, private val responseId: String) {
    suspend operator fun invoke() {
        val result = viewModel.repository.shareConversation(conversationId, responseId)
        when (result) {
            is ServiceSuccess -> {
                viewModel.channelAction.send(LinkShared("https://share-host.example/share/${result.value.share_link_id}"))
            }

            is ServiceFailure -> {
                viewModel.channelAction.send(ShareFailed)
            }
        }
    }
}
