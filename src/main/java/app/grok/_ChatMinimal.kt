// Smallest forms for the chat issue of the first-commit ModelPickerViewModel (left out) and the model
// defaults owned by the libjoins issue.
package app.grok

import kotlinx.coroutines.flow.MutableStateFlow

class ModelPickerViewModel {
    val selectedModelState = MutableStateFlow<Any?>(null)
}

data class ModelSelection(val modelConfig: ModelConfig?) {
    data class ModelConfig(val modelName: String?)
}

object ModelDefaults {
    val default = ModelSelection.ModelConfig("grok-3")
}
