/*
 * Wraps the ListResponses call for one conversation id as a suspend function of a ChatClient, so
 * it can be passed wherever a client-taking suspend block is expected.
 */
package grok.conversation

import grok_api.ChatClient
import grok_api.ListResponsesRequest
import grok_api.ListResponsesResponse

class ListResponsesCall(
    private val conversationId: String
) : suspend (ChatClient) -> ListResponsesResponse {
    override suspend fun invoke(client: ChatClient): ListResponsesResponse {
        val grpcCall = client.ListResponses()
        val request = ListResponsesRequest(conversationId)
        return grpcCall.execute(request)
    }
}
