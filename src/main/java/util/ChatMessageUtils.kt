package util

import com.squareup.wire.GrpcException
import com.squareup.wire.GrpcStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Turns a failed call into the text shown on the error row, and says which action it offers. */
class ExceptionMessageUtil {
    fun getErrorMessage(error: Throwable?): String = getMessage(error)

    fun getMessage(error: Throwable?): String =
        (error as? GrpcException)?.grpcMessage ?: error?.message ?: "Something went wrong"

    fun isLoginError(error: Throwable?) = (error as? GrpcException)?.grpcStatus == GrpcStatus.UNAUTHENTICATED

    /** Errors the same request cannot fix (login, bad request, no permission, quota) offer no retry. */
    fun isRetryable(error: Throwable?) = (error as? GrpcException)?.grpcStatus !in
        setOf(GrpcStatus.UNAUTHENTICATED, GrpcStatus.INVALID_ARGUMENT, GrpcStatus.PERMISSION_DENIED, GrpcStatus.RESOURCE_EXHAUSTED)

    fun isRecoverable(error: Throwable?) = isRetryable(error)

    /** The plan's limit (quota): an upgrade lifts it. */
    fun isRateLimit(error: Throwable?) = (error as? GrpcException)?.grpcStatus == GrpcStatus.RESOURCE_EXHAUSTED
}

/** Texts used for messages that carry only attachments. */
class AttachmentMessageUtil(defaultText: String = "Describe this") {
    val defaultQuery: StateFlow<String> = MutableStateFlow(defaultText)
}
