package app.model

/** What the model selector in the top bar shows. */
sealed interface ModelSelectorUiState

/** Nothing to show yet, or the models failed to load. */
data object ModelSelectorEmpty : ModelSelectorUiState

data class ModelSelectorState(
    val title: String,
    val isConfirmed: Boolean,
    val profileImageUrl: String?,
    val isModelPickerShown: Boolean,
    val isSelectionActive: Boolean,
    val isPromptEnabled: Boolean,
) : ModelSelectorUiState {
    companion object {
        /** copy() in the lowered form its callers use: each set bit of [mask] keeps that field (bit 0 = title). */
        fun copyOf(
            state: ModelSelectorState,
            title: String?,
            isConfirmed: Boolean,
            profileImageUrl: String?,
            isModelPickerShown: Boolean,
            isSelectionActive: Boolean,
            isPromptEnabled: Boolean,
            mask: Int,
        ) = ModelSelectorState(
            if (mask and 1 != 0) state.title else title!!,
            if (mask and 2 != 0) state.isConfirmed else isConfirmed,
            if (mask and 4 != 0) state.profileImageUrl else profileImageUrl,
            if (mask and 8 != 0) state.isModelPickerShown else isModelPickerShown,
            if (mask and 16 != 0) state.isSelectionActive else isSelectionActive,
            if (mask and 32 != 0) state.isPromptEnabled else isPromptEnabled,
        )
    }
}
