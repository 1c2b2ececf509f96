/*
 * Wraps the stored AddResponseResponse in a CreateConversationAndRespondResponseChunk and emits it
 * once, as a success result, into the given flow collector.
 */
package app.chat

import grok_api.AddResponseResponse
import grok_api.CreateConversationAndRespondResponseChunk
import kotlinx.coroutines.flow.FlowCollector
import result.ServiceResult
import result.ServiceSuccess

class ConversationCreatedEmitter(private val response: AddResponseResponse) {
    suspend fun run(collector: FlowCollector<ServiceResult<Any?>>) {
        collector.emit(
            ServiceSuccess(
                CreateConversationAndRespondResponseChunk(response),
            ),
        )
    }
}
