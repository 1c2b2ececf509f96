package app.model

/** The input bar's state: the model it sends to, the picked tools, what it may upload, and recording. */
data class InputState(
    val modelName: String,
    val selectedTools: Set<String>?,
    val canUploadImage: Boolean,
    val canUploadFile: Boolean,
    val hasActiveUserRecording: Boolean,
    val hasPendingQueryEncodings: Boolean,
)
