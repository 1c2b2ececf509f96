package app.grok

/** The backend's id of a model (its model_id). */
data class ModelId(val value: String)

/** One model the picker offers; unavailable ones are listed but cannot be used. */
data class ModelOption(
    val openRouterId: ModelId,
    val title: String,
    val description: String,
    val normalModelIdentifier: String,
    val isDefault: Boolean,
    val isAvailable: Boolean,
    val isThinking: Boolean = false,
    val isDeepSearch: Boolean = false,
)

/** What the model picker shows: the offered models and the one selected. */
data class ModelPickerState(
    val isThinkingEnabled: Boolean,
    val isShowingModelPicker: Boolean,
    val models: List<ModelOption>,
    val selectedModelId: ModelId,
    val selectedDisplayTitle: String,
    val selectedModel: ModelOption,
    val isSearchOnlyFavorites: Boolean,
)

/** The model used when neither the backend nor the remote config offers one. */
object ModelDefaults {
    val fallback = ModelOption(
        openRouterId = ModelId("grok-3"),
        title = "Grok 3",
        description = "",
        normalModelIdentifier = "grok-3",
        isDefault = true,
        isAvailable = true,
    )

    // The same model under the names other callers use.
    val defaultModel get() = fallback
    val default get() = fallback
}

/** Unavailable models first; otherwise the order given is kept (sortedWith is stable). */
class ModelOrderComparator : Comparator<ModelOption> {
    override fun compare(a: ModelOption, b: ModelOption): Int = a.isAvailable.compareTo(b.isAvailable)
}
