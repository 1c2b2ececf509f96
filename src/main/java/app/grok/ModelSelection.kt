package app.grok

/** The picker's state under the names the chat and the navigation read. */
typealias ModelSelection = ModelPickerState

val ModelPickerState.modelConfig get() = selectedModel
val ModelPickerState.modelId get() = selectedModelId

/** The model's name as requests send it. */
val ModelOption.modelName: String? get() = normalModelIdentifier
