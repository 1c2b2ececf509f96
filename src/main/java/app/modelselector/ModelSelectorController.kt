package app.modelselector

import app.analytics.GrokConfig
import app.credentials.CredentialsRepository
import app.grok.GrokFeatures
import app.grok.ModelId
import app.grok.ModelOption
import app.grok.ModelPickerState
import app.grok.ModelPickerViewModel
import app.state.Loaded
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** What the conversation screen asks of the model selector. */
sealed interface ModelSelectorEvent
data object OpenModelSelector : ModelSelectorEvent
data object DismissModelSelector : ModelSelectorEvent
data class SelectModel(val modelId: ModelId) : ModelSelectorEvent
data object ModelSelectorLinkClicked : ModelSelectorEvent
data object ReloadModels : ModelSelectorEvent

/** The selector's list: closed, waiting for the models, or open on them. */
sealed interface ModelSelectorViewState
data object ModelSelectorClosed : ModelSelectorViewState
data object ModelSelectorLoading : ModelSelectorViewState
data class ModelSelectorOpen(val models: List<ModelOption>, val selectedModelId: ModelId) : ModelSelectorViewState

/** The conversation screen's model selector, over the models list of [repository]. */
class ModelSelectorController(
    val repository: ModelPickerViewModel,
    val grokFeatures: GrokFeatures,
    val grokConfig: GrokConfig,
    val credentialsRepository: CredentialsRepository,
    val mainImmediateContext: CoroutineContext,
) {
    val state = MutableStateFlow<ModelSelectorViewState>(ModelSelectorClosed)
    val viewState: StateFlow<ModelSelectorViewState> get() = state
    private var following: Job? = null

    /** Opens the list on the loaded models (Loading until they are), or closes it. */
    fun setExpanded(expanded: Boolean) {
        state.value = if (expanded) openOn(repository.selectedModelState.value) else ModelSelectorClosed
    }

    /** Fetches the models again. */
    fun reload() = repository.loadModels()

    /** Keeps an open list on the latest models while the screen is shown; called once per view. */
    fun initialize() {
        following?.cancel()
        following = CoroutineScope(mainImmediateContext).launch {
            repository.selectedModelState.collect { models ->
                if (state.value != ModelSelectorClosed) state.value = openOn(models)
            }
        }
    }

    private fun openOn(models: Any?): ModelSelectorViewState {
        val picker = (models as? Loaded<*>)?.value as? ModelPickerState
        return if (picker == null || picker.models.isEmpty()) ModelSelectorLoading
        else ModelSelectorOpen(picker.models, picker.selectedModelId)
    }
}
