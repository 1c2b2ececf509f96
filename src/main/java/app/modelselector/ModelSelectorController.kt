package app.modelselector

import app.analytics.GrokConfig
import app.credentials.CredentialsRepository
import app.grok.GrokFeatures
import app.grok.ModelPickerViewModel
import kotlin.coroutines.CoroutineContext

/** The conversation screen's model selector, over the models list of [repository]. */
class ModelSelectorController(
    val repository: ModelPickerViewModel,
    val grokFeatures: GrokFeatures,
    val grokConfig: GrokConfig,
    val credentialsRepository: CredentialsRepository,
    val mainImmediateContext: CoroutineContext,
)
