package ai.x.grok.main

import logging.AppLogger
import base.BaseActivity
import bridge.ComponentBridge
import app.grok.di.GrokComponent
import app.analytics.GrokAnalyticsImpl
import app.input.InputHandler
import theme.ThemeMode
import theme.ComposeContentLambda
import backpressed.BackPressedDriver
import user.UserComponentProvider
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class GrokActivity(private val userComponentProvider: UserComponentProvider) : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val userComponentLookup = { userComponentProvider.component }
        // Unsafe intent launches are permitted only while the user component is resolved.
        val vmPolicy = StrictMode.getVmPolicy()
        // permitUnsafeIntentLaunch exists only from API 31; older versions keep the current policy
        // unchanged.
        val policy = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            StrictMode.VmPolicy.Builder(vmPolicy).permitUnsafeIntentLaunch().build()
        } else {
            vmPolicy
        }
        StrictMode.setVmPolicy(policy)
        // The finally block restores the original policy even if resolve throws; a null result
        // ends onCreate before any content is set.
        val userComponent = try {
            ComponentBridge.resolve(this, userComponentLookup)
        } finally {
            StrictMode.setVmPolicy(vmPolicy)
        }
            ?: return
        BackPressedDriver.install(this)
        (activityGraph().grokAnalytics.get() as GrokAnalyticsImpl)
            .sessionInfo = InputHandler(this)
        // Analytics live in the activity graph, so they start here: SDK setup, then the queued events.
        (activityGraph().grokAnalytics.get() as GrokAnalyticsImpl).setupInternal()

        setContent {
            // remember keeps the same holder across recompositions of this content.
            val stateHolder = remember { this@GrokActivity.stateHolder }
            val app: @Composable () -> Unit = {
                GrokApp(
                    stateHolder = stateHolder,
                )
            }

            CallbackProvider {
                // The theme store's choice, followed at once, with the system bars to match, around GrokTheme.
                B0.composableAs<@Composable () -> Unit>(ComposeContentLambda(7, this@GrokActivity, app))()
            }
        }
    }

    /**
     * Built on first use and then reused for this activity instance; onResume and onPause reach it
     * through activityGraph().
     */
    private val component: Lazy<GrokComponent> = lazy { userComponentProvider.createActivityComponent(this) }
    private val stateHolder by lazy { activityGraph().stateHolder }
    fun activityGraph(): GrokComponent =
        component.value

    fun appComponent() = activityGraph().appComponent

    /** The analytics the deep-link handling reports to. */
    val analyticsTracker: Lazy<Any> = lazy { activityGraph().grokAnalytics.get() }

    override fun onResume() {
        super.onResume()

        // Analytics failures are logged so they cannot break the lifecycle callback.
        try {
            (activityGraph().grokAnalytics.get() as GrokAnalyticsImpl).activeStartMs = System.currentTimeMillis()
        } catch (e: Exception) {
            AppLogger.w("Failed to start active ms tracking", e)
        }
    }

    override fun onPause() {
        super.onPause()

        try {
            (activityGraph().grokAnalytics.get() as GrokAnalyticsImpl).stopActiveMsTracking(false)
        } catch (e: Exception) {
            AppLogger.w("Failed to stop active ms tracking", e)
        }
    }

    companion object {
        /** The theme to show first: the user's choice, else dark or light as the system is. */
        @JvmStatic
        fun initialThemeMode(
            activity: GrokActivity,
            themeMode: ThemeMode?,
            isDarkMode: Boolean,
        ): ThemeMode = when (themeMode) {
            null -> if (isDarkMode) ThemeMode.LIGHTS_OUT else ThemeMode.STANDARD
            ThemeMode.STANDARD -> ThemeMode.STANDARD
            ThemeMode.DIM -> ThemeMode.DIM
            ThemeMode.LIGHTS_OUT -> ThemeMode.LIGHTS_OUT
        }
    }
}
