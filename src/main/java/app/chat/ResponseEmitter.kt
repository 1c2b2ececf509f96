/*
 * Emits the stored AddResponseResponse once, unwrapped, as a success result into a flow collector;
 * unlike the created-conversation emitter it adds no chunk wrapper.
 */
package app.chat

import grok_api.AddResponseResponse
import kotlinx.coroutines.flow.FlowCollector
import result.ServiceResult
import result.ServiceSuccess

class ResponseEmitter(private val response: AddResponseResponse) {
    suspend fun run(collector: FlowCollector<ServiceResult<Any?>>) {
        collector.emit(ServiceSuccess(response))
    }

    /** Stream results pass on unchanged. */
    fun transform(result: ServiceResult<Any?>): ServiceResult<Any?> = result
}
