package app.analytics

import B9.l_2
import B9.r_2
import M4.s_2
import O5.j_2
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import com.statsig.androidsdk.Statsig
import io.intercom.android.sdk.Intercom
import java.util.HashMap
import org.json.JSONObject
import p0.p_2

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
        val context = analytics.context
        val options = s_2()
        options.n = JSONObject()
        options.m = null
        val config = p_2(options)
        val instances = r_2.l
        var api: r_2?
        // Looks up or creates the shared Mixpanel instance for this token and application context.
        synchronized(instances) {
            val appContext = context.applicationContext
            // Referral info is loaded once and shared by every instance created later.
            if (r_2.n == null) {
                r_2.n = r_2.m.a(context, "com.mixpanel.android.mpmetrics.ReferralInfo", null)
            }
            // Instances are keyed by token, then by application context, so repeated runs reuse
            // one instance.
            var instancesByContext = instances.get(MIXPANEL_TOKEN) as MutableMap<Context, r_2>?
            if (instancesByContext == null) {
                instancesByContext = HashMap()
                instances.put(MIXPANEL_TOKEN, instancesByContext)
            }
            api = instancesByContext[appContext]
            if (api == null) {
                val packageManager = appContext.packageManager
                val packageName = appContext.packageName
                if (packageManager != null && packageName != null) {
                    // Any result other than 0, which means granted, logs and leaves api null, so
                    // analytics.mixpanel is set to null.
                    if (packageManager.checkPermission("android.permission.INTERNET", packageName) != 0) {
                        j_2.f0(
                            "MixpanelAPI.ConfigurationChecker",
                            "Package does not have permission android.permission.INTERNET - Mixpanel will not work at all!",
                        )
                        val shouldLog = j_2.Y(4)
                        if (shouldLog) {
                            Log.i(
                                "MixpanelAPI.ConfigurationChecker",
                                "You can fix this by adding the following to your AndroidManifest.xml file:\n<uses-permission android:name=\"android.permission.INTERNET\" />",
                            )
                        }
                    } else {
                        val referralInfo = r_2.n
                        val foundAppContext = context.applicationContext
                        val foundPackageName = foundAppContext.packageName
                        val metaDataHelper: l_2
                        try {
                            // 128 is GET_META_DATA, needed for metaData to be filled. Missing
                            // metadata becomes an empty Bundle.
                            val info = foundAppContext.packageManager.getApplicationInfo(foundPackageName, 128)
                            var metaData = info.metaData
                            if (metaData == null) {
                                metaData = Bundle()
                            }
                            metaDataHelper = l_2(metaData)
                        } catch (exception: PackageManager.NameNotFoundException) {
                            // An unknown package name stops initialization instead of leaving
                            // Mixpanel unset.
                            throw RuntimeException("Can't configure Mixpanel with package name $foundPackageName", exception)
                        }
                        val created = r_2(appContext, referralInfo, metaDataHelper, config)
                        api = created
                        r_2.e(context, created)
                        // Only a created instance is cached, so a failed check is repeated on the
                        // next run.
                        instancesByContext[appContext] = created
                    }
                } else {
                    // A null packageManager or packageName also leaves api null.
                    j_2.f0(
                        "MixpanelAPI.ConfigurationChecker",
                        "Can't check configuration when using a Context with null packageManager or packageName",
                    )
                }
            }
            // This runs on every call, whether the instance was reused, created or not created.
            r_2.b(context)
        }
        analytics.mixpanel = api
        val intercomContext = analytics.context as Application
        Intercom.initialize(intercomContext, INTERCOM_ANDROID_API_KEY, INTERCOM_APP_ID)
        analytics.resolveUserAndModels()
    }

    companion object {
        private const val INTERCOM_ANDROID_API_KEY = "INTERCOM_ANDROID_API_KEY_PLACEHOLDER"
        private const val INTERCOM_APP_ID = "INTERCOM_APP_ID_PLACEHOLDER"
        private const val MIXPANEL_TOKEN = "MIXPANEL_TOKEN_PLACEHOLDER"
        private const val STATSIG_CLIENT_KEY = "STATSIG_CLIENT_KEY_PLACEHOLDER"
    }
}
