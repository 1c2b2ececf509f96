package app.status

import app.analytics.FeatureFlags
import app.grok.ModelPickerViewModel
import com.arkivanov.decompose.ComponentContext
import credentials.CredentialsProvider
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

/** Builds the conversation's status part from its providers. */
class ConversationStatusComponentFactory(val providers: Providers) {
    class Providers(
        val viewModel: Provider<ModelPickerViewModel>,
        val featureFlags: Provider<FeatureFlags>,
        val credentials: Provider<CredentialsProvider>,
        val coroutineContext: Provider<CoroutineContext>,
    )
}

/** The conversation's status: the load state of the models the chat sends with. */
class ConversationStatusComponent(
    componentContext: ComponentContext,
    viewModel: ModelPickerViewModel,
    featureFlags: FeatureFlags,
    credentials: CredentialsProvider,
    coroutineContext: CoroutineContext,
) {
    val state = viewModel.selectedModelState
}
