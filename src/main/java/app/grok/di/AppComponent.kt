package app.grok.di

import ai.x.grok.main.GrokActivity
import android.content.Context
import app.auth.ServiceFactory
import app.core.ImageLoaderProvider
import app.coroutines.CoroutineContextFactory
import app.inject.CachingProvider
import app.dispatch.DispatcherProvider
import dagger.internal.DoubleCheck
import flow.Store
import flow.settingsDataStore
import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import provider.ActivityProvider
import user.UserComponentProvider

/**
 * The application graph. It is built in the Application's constructor, before the base context
 * is attached: it only holds the application, and no binding uses it before get().
 */
class AppComponent(application: android.app.Application) {
    @Suppress("UNCHECKED_CAST")
    @JvmField val context: InstanceFactory<Context> =
        InstanceFactory.create<Context>(application) as InstanceFactory<Context>
    @JvmField val mainContext: DispatcherProvider = CoroutineContextFactory { Dispatchers.Main.immediate }
    @JvmField val coroutineContext: DispatcherProvider = CoroutineContextFactory.background
    @JvmField val scope: InstanceFactory<CoroutineScope> = InstanceFactory.create(
        CoroutineScope(SupervisorJob() + Dispatchers.Default),
    ) as InstanceFactory<CoroutineScope>
    /** The theme store (the chosen theme, in the settings DataStore); the root theme follows it. */
    @JvmField val themeStoreProvider: Provider<Store> =
        DoubleCheck.provider(Provider { Store(context.get().settingsDataStore) })
    @JvmField val userComponentProvider: Provider<UserComponentProvider> =
        DoubleCheck.provider(Provider { UserComponentProvider(this) })
    /** The User-Agent the backend calls send. */
    @JvmField val userAgent: Provider<String> = Provider { "Grok/1.0 (Android ${android.os.Build.VERSION.RELEASE})" }
    @JvmField val imageLoader: ImageLoaderProvider = CachingProvider.of(ServiceFactory(context, userComponentProvider))
    @JvmField val grokActivityProvider: ActivityProvider = Provider { GrokActivity(userComponentProvider.get()) }
}
