/*
 * Packages a conversation id and a voice id as a suspend function that requests a session token
 * from the `LivekitClient` it receives.
 */
package app.voice2

import app.conversation.ConversationId
import grok_api.CreateTokenRequest
import grok_api.CreateTokenResponse
import grok_api.LivekitClient

class TokenRequestLambda(
    private val conversationId: ConversationId?,
    private val voiceId: String
) : suspend (LivekitClient) -> CreateTokenResponse {
    /**
     * A null conversation id leaves `conversation_id` null in the request, so the token is
     * requested for the voice alone.
     */
    override suspend fun invoke(client: LivekitClient): CreateTokenResponse =
        client.CreateToken().execute(
            CreateTokenRequest(
                conversation_id = conversationId?.value,
                voice_id = voiceId
            )
        )
}
