package app.grok

/** The picker's state under the names the chat and the navigation read. */
typealias ModelSelection = ModelPickerState

val ModelPickerState.modelConfig get() = selectedModel
val ModelPickerState.modelId get() = selectedModelId

/** The model's name as requests send it. */
val ModelOption.modelName: String? get() = normalModelIdentifier

/** The picker's state under the name the model selector reads, with its renamed fields. */
typealias ModelInfo = ModelPickerState

val ModelPickerState.b get() = isShowingModelPicker
val ModelPickerState.d get() = selectedDisplayTitle

/** The selected-model flow as the model selector's source. */
val ModelPickerViewModel.g: kotlinx.coroutines.flow.Flow<app.state.Loadable<*>> get() = selectedModelState
