// Smallest form for the models issue; the backend issue owns executeGrpcCall (with its
// ServiceResult). Delete this file when it lands.
package grpc

/** Runs [block] on [client]; a failure is returned, not thrown. */
suspend fun <C, R> executeGrpcCall(
    client: C,
    options: Any?,
    tracker: Any?,
    tag: String,
    block: suspend C.() -> R,
): Result<R> = try {
    Result.success(client.block())
} catch (e: java.io.IOException) {
    Result.failure(e)
} catch (e: com.squareup.wire.GrpcException) {
    Result.failure(e)
}
