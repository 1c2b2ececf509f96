package app.model

import app.analytics.FeatureFlags
import app.deps.ComponentDependencies
import app.grok.ModelPickerViewModel
import credentials.CredentialsProvider
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

/** The top app bar's controller factory: (model picker, analytics, credentials, main context). */
class TopAppBarControllerFactory(@JvmField val dependencies: ComponentDependencies) {
    /** The four bindings by the names the conversation's status component reads them. */
    @Suppress("UNCHECKED_CAST")
    val providers get() = Providers(
        dependencies.second as Provider<ModelPickerViewModel>,
        dependencies.third as Provider<FeatureFlags>,
        dependencies.fourth as Provider<CredentialsProvider>,
        dependencies.fifth as Provider<CoroutineContext>,
    )

    class Providers(
        val viewModel: Provider<ModelPickerViewModel>,
        val featureFlags: Provider<FeatureFlags>,
        val credentials: Provider<CredentialsProvider>,
        val coroutineContext: Provider<CoroutineContext>,
    )
}
