package app.grok

import grpc.executeGrpcCall
import kotlinx.coroutines.CoroutineScope

/**
 * One fetch of the model list: ModelsLoader runs on the backend's models client. A failed call
 * leaves the selection as it was.
 */
internal class FetchModelsTask(private val viewModel: ModelPickerViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // Nothing here knows a team, so team_id is left empty.
            executeGrpcCall(
                grokGrpcService.modelsClient,
                authInitialisationUseCase,
                grokAnalytics,
                "get_models",
                ModelsLoader("", viewModel),
            )
        }
    }
}
