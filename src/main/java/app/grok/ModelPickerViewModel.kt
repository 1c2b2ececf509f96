/*
 * Keeps the model picker's state in a flow and starts fetching models as soon as it is built. The
 * flow begins as a loaded state built on the fallback model, so readers always have a selection.
 * Loading runs on a scope made from the given dispatcher, and the launched task gets this view
 * model to work with.
 */
package app.grok

import app.analytics.GrokAnalytics
import app.analytics.GrokConfig
import app.core.AuthInitialisationUseCase
import app.credentials.CredentialsRepository
import app.network.GrokGrpcService
import app.state.Loadable
import app.state.Loaded
import grok_api.ModelDescription
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ModelPickerViewModel(
    val credentialsRepository: CredentialsRepository,
    val grokConfig: GrokConfig,
    val grokGrpcService: GrokGrpcService,
    val authInitialisationUseCase: AuthInitialisationUseCase,
    val grokAnalytics: GrokAnalytics,
    dispatcher: CoroutineDispatcher,
) : user.AnalyticsUserProvider {
    val scope: CoroutineScope = CoroutineScope(dispatcher)

    /**
     * Starts as Loaded rather than loading, so the picker shows the fallback model until a fetch
     * emits a replacement.
     */
    val selectedModelState: MutableStateFlow<Loadable<ModelPickerState>> =
        MutableStateFlow(
            Loaded(
                ModelPickerState(
                    isThinkingEnabled = false,
                    isShowingModelPicker = false,
                    models = emptyList(),
                    selectedModelId = ModelDefaults.fallback.openRouterId,
                    selectedDisplayTitle = ModelDefaults.fallback.title,
                    selectedModel = ModelDefaults.fallback,
                    isSearchOnlyFavorites = false,
                ),
            ),
        )

    /**
     * Property initializers and init blocks run in textual order, so scope and selectedModelState
     * already exist when loadModels launches.
     */
    init {
        loadModels()
    }

    /**
     * Tags must match exactly: only "think" or "deepsearch" sets a flag. isDefault is always false
     * here, because the caller picks the default itself.
     */
    fun ModelDescription.toModel(isAvailable: Boolean): ModelOption =
        ModelOption(
            openRouterId = ModelId(model_id),
            title = name + if (badge_text.isBlank()) "" else " ($badge_text)",
            description = description,
            normalModelIdentifier = model_id,
            isDefault = false,
            isAvailable = isAvailable,
            isThinking = tags.contains("think"),
            isDeepSearch = tags.contains("deepsearch"),
        )

    /**
     * Each call launches a new fetch on scope and does not cancel earlier ones.
     */
    fun loadModels() {
        scope.launch(block = FetchModelsTask(this))
    }
}
