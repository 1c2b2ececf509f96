package user

import androidx.activity.ComponentActivity
import app.grok.di.AppComponent
import app.grok.di.GrokComponent
import app.scope.ComponentScope
import okhttp3.OkHttpClient
import theme.ThemeManager

/** What the app keeps for the current user. */
class UserComponent(@JvmField val themeManager: ThemeManager)

/** Hands out the user's component and builds the graph of each activity. */
class UserComponentProvider(private val appComponent: AppComponent) {
    val component: UserComponent = UserComponent(ThemeManager(appComponent.themeStoreProvider.get()))

    private val imageClient by lazy { OkHttpClient.Builder().addInterceptor(app.network.GrokGrpcService.assets).build() }

    /** The activity graph built last; GrokMessagingService reaches the app's FcmTokenRepository through it. */
    var activityComponent: GrokComponent? = null
        private set

    fun createActivityComponent(activity: ComponentActivity): GrokComponent =
        GrokComponent(appComponent, ComponentScope(activity)).also { activityComponent = it }

    /** The HTTP client the image loader fetches with. */
    fun imageHttpClient(): OkHttpClient = imageClient
}
