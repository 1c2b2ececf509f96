package app.analytics

import android.app.Application
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.statsig.androidsdk.Statsig
import io.intercom.android.sdk.Intercom
import org.json.JSONObject

class AnalyticsInitJob(
    private val analytics: GrokAnalyticsImpl,
) {
    /**
     * Statsig, Mixpanel and Intercom start in that order, and user resolution runs last.
     * analytics.context must be an Application, or the Intercom cast throws.
     */
    suspend fun run() {
        val application = analytics.context.applicationContext as Application
        Statsig.initialize(application, STATSIG_CLIENT_KEY, null)
        // Mixpanel hands back one shared instance per token and context, or null when the app
        // lacks the INTERNET permission.
        val api = MixpanelAPI.getInstance(analytics.context, MIXPANEL_TOKEN, JSONObject(), null, false)
        analytics.mixpanel = api
        val intercomContext = analytics.context as Application
        Intercom.initialize(intercomContext, INTERCOM_ANDROID_API_KEY, INTERCOM_APP_ID)
        analytics.resolveUserAndModels()
    }

    // Placeholders in the shape the SDKs check before starting: Intercom's "android_sdk-" prefix
    // and 52 characters, Statsig's "client-" prefix.
    companion object {
        private const val INTERCOM_ANDROID_API_KEY = "android_sdk-INTERCOM_ANDROID_API_KEY_PLACEHOLDER_00000"
        private const val INTERCOM_APP_ID = "INTERCOM_APP_ID_PLACEHOLDER"
        private const val MIXPANEL_TOKEN = "MIXPANEL_TOKEN_PLACEHOLDER"
        private const val STATSIG_CLIENT_KEY = "client-STATSIG_CLIENT_KEY_PLACEHOLDER"
    }
}
