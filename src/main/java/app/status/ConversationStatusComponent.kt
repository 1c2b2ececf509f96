package app.status

import app.analytics.FeatureFlags
import app.grok.ModelPickerViewModel
import com.arkivanov.decompose.ComponentContext
import credentials.CredentialsProvider
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

/** Builds the conversation's status part: the top app bar's controller factory (GrokComponent binds it). */
typealias ConversationStatusComponentFactory = app.model.TopAppBarControllerFactory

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
