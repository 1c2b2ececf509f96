/*
 * Fetches the team's models from the server and publishes a new picker state on the view model.
 * The default is the server's default free model, else the first available model, else the
 * fallback. An empty server list falls back to the configured models. A previously selected model
 * stays selected if its id is still offered.
 */
package app.grok

import app.results.mapValue
import app.state.Loaded
import grok_api.GetModelsRequest
import grok_api.ModelsClient
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.take

internal class ModelsLoader(
    private val teamId: String,
    private val viewModel: ModelPickerViewModel,
) : suspend (ModelsClient) -> Unit {
    override suspend fun invoke(client: ModelsClient) {
        with(viewModel) {
            // Runs inside with(viewModel), so grokConfig, credentialsRepository,
            // selectedModelState and toModel all resolve on the view model.
            val response = client.GetModels().execute(GetModelsRequest(teamId))

            val models = ObjectRef<List<ModelOption>>().apply {
                element = response.models.map { it.toModel(true) }
            }
            // Unavailable models are placed ahead of available ones here, but the list is sorted
            // with ModelOrderComparator before it is emitted.
            models.element = response.unavailable_models.map { it.toModel(false) } + models.element

            val defaultModel = ObjectRef<ModelOption>().apply {
                // Only available models are searched, so a default_free_model id that appears only
                // among unavailable models is never chosen.
                element = response.models.find { response.default_free_model == it.model_id }
                    ?.let { it.toModel(true) }
                    ?: response.models.firstOrNull()?.let { it.toModel(true) }
                    ?: ModelDefaults.fallback
            }

            // No models from the server: follow the configured list instead.
            if (models.element.isEmpty()) {
                // availableModels is a StateFlow, which never completes: only its current list is
                // taken, so the code below runs. It rewrites both the list and the default.
                grokConfig.availableModels.take(1).collectLatest(ModelListMapper(models, defaultModel))
            }

            val withoutCredentials = !credentialsRepository.hasCredentials()

            // Keep the previously selected model if it is still offered.
            val previous = selectedModelState.value.mapValue { state -> state.selectedModel }
            if (previous is Loaded) {
                val ids = models.element.map { it.openRouterId }
                // Only openRouterId is compared. On a match the previously stored option is kept
                // as it was, including its title and availability, rather than the freshly loaded
                // one.
                if (ids.contains(previous.value.openRouterId)) {
                    defaultModel.element = previous.value
                }
            }

            selectedModelState.emit(
                Loaded(
                    ModelPickerState(
                        isThinkingEnabled = false,
                        isShowingModelPicker = models.element.size > 1 || withoutCredentials,
                        models = models.element.sortedWith(ModelOrderComparator()),
                        selectedModelId = defaultModel.element.openRouterId,
                        selectedDisplayTitle = defaultModel.element.title,
                        selectedModel = defaultModel.element,
                        isSearchOnlyFavorites = false,
                    ),
                ),
            )
        }
    }
}
