/*
 * Handles one batch of service results. On success it reapplies the model selection, then writes
 * the returned name and model data into uiState. On failure it asks the repository to reload
 * models and resets uiState to ModelSelectorEmpty.
 */
package app.model

import app.grok.ModelInfo
import Ea.ServiceResult
import Ea.ServiceSuccess
import Ea.a
import app.grok.b
import app.grok.d

class ModelStateUpdater(
    private val component: ModelComponent
) {
    suspend operator fun invoke(results: Array<ServiceResult>) {
        // Only the first result is used, and an empty array throws.
        val result = results[0]
        val stateRef = component.uiState
        if (result is ServiceSuccess) {
            component.applyModelResult()
            val current = component.uiState.value
            val modelData = result.a as ModelInfo
            val name = modelData.d
            // A missing name falls back to "Grok"; a fresh state is built when uiState is still
            // ModelSelectorEmpty or holds any other non-ModelSelectorState.
            val newState = when (current) {
                is ModelSelectorState -> ModelSelectorState.copyOf(current, name ?: "Grok", false, null, modelData.b, false, false, 54)
                else -> {
                    val selection = component.modelSelection
                    val selectionD = selection.d()
                    val promptEnabled = !selection.c() && component.autoOpen
                    val selectionActive = selection.c()
                    ModelSelectorState(name ?: "Grok", false, selectionD, modelData.b, selectionActive, promptEnabled)
                }
            }
            stateRef.value = newState
        } else {
            component.repository.loadModels()
            stateRef.value = ModelSelectorEmpty
        }
    }
}
