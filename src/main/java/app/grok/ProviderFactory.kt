/*
 * Builds one of five dependency types, each time from five shared slots. Each constructor fills
 * the slots in its own order and sets kind, and get() reads kind to know which slot holds which
 * dependency. get() casts each slot's result to the type it needs, then calls the matching
 * constructor. Two branches take their dispatcher from CoroutineContextFactory.background instead
 * of a slot. Every get() call asks the used slots again and builds a new object.
 */
package app.grok

import android.content.Context
import app.analytics.GrokAnalytics
import app.analytics.GrokConfig
import app.core.AuthInitialisationUseCase
import app.core.ImageLoaderProvider
import app.coroutines.CoroutineContextFactory
import app.credentials.CredentialsRepository
import app.di.SwitchingProvider
import app.inject.InstanceProvider
import app.network.GrokGrpcService
import app.input.InputController
import app.modelselector.ModelSelectorController
import app.upload.FileUploadRepository
import app.images.ImageLoaderService
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import javax.inject.Provider
import messaging.FcmTokenRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

// Builds one of several dependencies; which one is chosen by kind.
class ProviderFactory : Factory<Any> {
    /**
     * Fixed by the constructor. It picks the branch in get(): 0 ModelPickerViewModel, 1
     * FileUploadRepository, 2 InputController, 3 ModelSelectorController, any other value
     * FcmTokenRepository.
     */
    val kind: Int
    /**
     * What each slot holds depends on kind, not on its name. For example, firstDependency is the
     * CredentialsRepository for kind 0 but the GrokGrpcService for kind 1.
     */
    val firstDependency: Provider<*>
    val secondDependency: SwitchingProvider<*>
    val fifthDependency: Factory<*>
    val thirdDependency: Provider<*>
    val fourthDependency: Provider<*>

    /**
     * Kind 3, ModelSelectorController. In get(), repo must yield a ModelPickerViewModel and
     * mainImmediateContext must yield a CoroutineContext. The constructor, and so the kind, is
     * chosen only by the static types of the arguments.
     */
    constructor(
        repo: Provider<*>,
        grokFeatures: Provider<*>,
        grokConfig: SwitchingProvider<*>,
        credentialsRepository: Provider<*>,
        mainImmediateContext: CoroutineContextFactory,
    ) {
        kind = 3
        firstDependency = repo
        thirdDependency = grokFeatures
        secondDependency = grokConfig
        fourthDependency = credentialsRepository
        fifthDependency = mainImmediateContext
    }

    /**
     * Kind 1, FileUploadRepository. context must yield an Android Context. Here grokConfig sits in
     * thirdDependency and grokAnalytics in fourthDependency, unlike in kind 0.
     */
    constructor(
        context: InstanceFactory<*>,
        grokGrpcService: Provider<*>,
        authInitialisationUseCase: SwitchingProvider<*>,
        grokConfig: SwitchingProvider<*>,
        grokAnalytics: SwitchingProvider<*>,
    ) {
        kind = 1
        fifthDependency = context
        firstDependency = grokGrpcService
        secondDependency = authInitialisationUseCase
        thirdDependency = grokConfig
        fourthDependency = grokAnalytics
    }

    /**
     * kind 2. The imageLoader slot must yield an ImageLoaderService, and profileRepository must
     * yield a FileUploadRepository.
     */
    constructor(
        context: InstanceFactory<*>,
        imageLoader: ImageLoaderProvider,
        profileRepository: Factory<*>,
        grokAnalytics: SwitchingProvider<*>,
        mainContext: CoroutineContextFactory,
    ) {
        // The slots are filled out of parameter order, and get() reads them back in this same
        // layout.
        kind = 2
        firstDependency = context
        thirdDependency = imageLoader
        fifthDependency = profileRepository
        secondDependency = grokAnalytics
        fourthDependency = mainContext
    }

    /**
     * Kind 0, ModelPickerViewModel. Its init starts a model fetch, so every get() on this kind
     * starts a fetch. grokGrpcService must be a Factory that yields a GrokGrpcService.
     */
    constructor(
        credentialsRepository: Provider<*>,
        grokConfig: SwitchingProvider<*>,
        grokGrpcService: Factory<*>,
        authInitialisationUseCase: SwitchingProvider<*>,
        grokAnalytics: SwitchingProvider<*>,
    ) {
        kind = 0
        firstDependency = credentialsRepository
        secondDependency = grokConfig
        fifthDependency = grokGrpcService
        thirdDependency = authInitialisationUseCase
        fourthDependency = grokAnalytics
    }

    /**
     * Kind 4, FcmTokenRepository. appContext goes to fourthDependency, and coroutineScope, which
     * must yield a CoroutineScope, goes to fifthDependency.
     */
    constructor(
        appContext: InstanceFactory<*>,
        authInitialisationUseCase: SwitchingProvider<*>,
        grpcService: Provider<*>,
        grokAnalytics: SwitchingProvider<*>,
        coroutineScope: InstanceProvider,
    ) {
        kind = 4
        fourthDependency = appContext
        secondDependency = authInitialisationUseCase
        firstDependency = grpcService
        thirdDependency = grokAnalytics
        fifthDependency = coroutineScope
    }

    /**
     * Any slot that yields a different type than its branch expects makes the cast throw
     * ClassCastException before anything is built.
     */
    override fun get(): Any =
        when (kind) {
            0 -> {
                val credentialsRepository = firstDependency.get() as CredentialsRepository
                val grokConfig = secondDependency.get() as GrokConfig
                val grokGrpcService = fifthDependency.get() as GrokGrpcService
                val authInitialisationUseCase = thirdDependency.get() as AuthInitialisationUseCase
                val grokAnalytics = fourthDependency.get() as GrokAnalytics
                // The dispatcher comes from the shared background provider, not from a slot, and
                // the view model's loading scope runs on it.
                val dispatcher = CoroutineContextFactory.background.get() as CoroutineDispatcher
                ModelPickerViewModel(
                    credentialsRepository,
                    grokConfig,
                    grokGrpcService,
                    authInitialisationUseCase,
                    grokAnalytics,
                    dispatcher,
                )
            }
            1 -> {
                val context = fifthDependency.get() as Context
                val grokGrpcService = firstDependency.get() as GrokGrpcService
                val authInitialisationUseCase = secondDependency.get() as AuthInitialisationUseCase
                val grokConfig = thirdDependency.get() as GrokConfig
                val grokAnalytics = fourthDependency.get() as GrokAnalytics
                FileUploadRepository(context, grokGrpcService, authInitialisationUseCase, grokConfig, grokAnalytics)
            }
            2 -> {
                val context = firstDependency.get() as Context
                val imageLoader = thirdDependency.get() as ImageLoaderService
                // The profileRepository slot must yield a FileUploadRepository, which a kind 1
                // factory in that slot would produce.
                val profileRepository = fifthDependency.get() as FileUploadRepository
                val grokAnalytics = secondDependency.get() as GrokAnalytics
                // The main context in fourthDependency is not read: InputController takes none.
                InputController(context, profileRepository, imageLoader, grokAnalytics)
            }
            3 -> {
                // The repo slot must yield the ModelPickerViewModel that the controller then reads
                // from.
                val repo = firstDependency.get() as ModelPickerViewModel
                val grokFeatures = thirdDependency.get() as GrokFeatures
                val grokConfig = secondDependency.get() as GrokConfig
                val credentialsRepository = fourthDependency.get() as CredentialsRepository
                val mainImmediateContext = fifthDependency.get() as CoroutineContext
                ModelSelectorController(repo, grokFeatures, grokConfig, credentialsRepository, mainImmediateContext)
            }
            else -> {
                // Only kind 4 reaches this branch, since every constructor sets kind to a value
                // from 0 to 4.
                val context = fourthDependency.get() as Context
                val authInitialisationUseCase = secondDependency.get() as AuthInitialisationUseCase
                val grokGrpcService = firstDependency.get() as GrokGrpcService
                val grokAnalytics = thirdDependency.get() as GrokAnalytics
                val coroutineScope = fifthDependency.get() as CoroutineScope
                // As in kind 0, the background dispatcher is read from CoroutineContextFactory,
                // while the scope comes from fifthDependency.
                val dispatcher = CoroutineContextFactory.background.get() as CoroutineDispatcher
                FcmTokenRepository(context, authInitialisationUseCase, grokGrpcService, grokAnalytics, coroutineScope, dispatcher)
            }
        }
}
