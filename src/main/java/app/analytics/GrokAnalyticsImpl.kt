/*
 * Forwards app analytics to Statsig, Mixpanel, Intercom and Crashlytics, and passes config and
 * feature-gate reads through to GrokConfigManager. Events tracked before setup are held in
 * pendingEvents. flushPendingEvents runs AnalyticsInitJob on the IO dispatcher, replays the queue
 * and then sets initialized. Every config read first calls ensureInitialized, which either waits
 * for the job started by setupInternal or runs the flush itself under initMutex. sendEvent always
 * logs to Statsig; unless the event is gated, it also sends to Mixpanel and turns known event
 * names into signals for eventTracker.
 */
package app.analytics

import android.content.Context
import android.os.Build
import auth.AuthSession
import auth.StableIdCredential
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.statsig.androidsdk.Statsig
import com.statsig.androidsdk.StatsigUser
import credentials.CredentialsProvider
import di.StoreProvider
import grok_api_v2.SubscriptionStatus
import app.input.InputHandler
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.fetchLoggedInUserAttributes
import io.intercom.android.sdk.identity.Registration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import logging.AppLogger
import app.ui.util.getCurrentLocale
import app.ui.util.localeToTag

class GrokAnalyticsImpl(
  private val scope: CoroutineScope,
  internal val context: Context,
  private val storeProvider: StoreProvider,
  private val credentialsProvider: CredentialsProvider,
  private val eventTracker: SatisfactionManager,
  private val grokConfig: GrokConfigManager
) : GrokAnalytics, AnalyticsSink {
  /**
   * When non-null, sendEvent passes this to eventTracker as its reviewManager; while null, no
   * signals are recorded.
   */
  var sessionInfo: InputHandler? = null
  /**
   * While null, every Mixpanel call is skipped through the safe calls.
   */
  internal var mixpanel: MixpanelAPI? = null
  /**
   * Assigned by setupInternal; ensureInitialized joins it while it is still active.
   */
  private var setupJob: Job? = null
  private val initMutex = Mutex()
  /**
   * Becomes true only at the end of flushPendingEvents; until then trackNamedEvent queues instead
   * of sending.
   */
  internal var initialized = false
  internal val pendingEvents = mutableListOf<PendingEvent>()
  /**
   * Start of the current foreground period; stopActiveMsTracking reads it but does not reset it.
   */
  var activeStartMs: Long? = null
  /**
   * Cleared after each background report, so a repeated background stop sends nothing.
   */
  private var backgroundStartTime: Long? = null

  override suspend fun getTrafficBanner(): TrafficBanner {
    ensureInitialized()
    return grokConfig.getTrafficBanner()
  }

  override suspend fun fetchRemoteConfig(): RemoteConfig {
    ensureInitialized()
    return grokConfig.fetchRemoteConfig()
  }

  override suspend fun getSuperGrokOffer(): SuperGrokOffers {
    ensureInitialized()
    return grokConfig.getSuperGrokOffer()
  }

  override suspend fun getInt(
    kind: EventKind,
    key: EventData,
    default: Int
  ): Int {
    ensureInitialized()
    return grokConfig.getInt(
      kind,
      key,
      default
    )
  }

  override val availableModels: MutableStateFlow<List<GrokModel>>
    get() = grokConfig.availableModels

  override suspend fun isEnabled(gate: FeatureFlag): Boolean {
    ensureInitialized()
    return grokConfig.isEnabled(gate)
  }

  /**
   * If the setup job is running, callers wait for it. Otherwise the flush runs under initMutex,
   * and the second initialized check means concurrent callers that queued on the lock do not flush
   * again. A finished job that left initialized false falls to the mutex branch.
   */
  suspend fun ensureInitialized() {
    val existingJob = setupJob
    if (existingJob != null && existingJob.isActive) {
      existingJob.join()
    } else if (!initialized) {
      initMutex.withLock {
        if (!initialized) flushPendingEvents()
      }
    }
  }

  /**
   * Shorthand for grokConfig.getInt with EventKind.GENERAL.
   */
  suspend fun configInt(
    eventData: EventData,
    default: Int
  ): Int {
    ensureInitialized()
    return grokConfig.getInt(
      EventKind.GENERAL,
      eventData,
      default
    )
  }

  suspend fun identifyUser(info: AuthSession) {
    // Uses the first non-blank of name and fallbackName; null when both are blank or missing.
    val name = info.name?.takeUnless { it.isBlank() }
      ?: info.fallbackName?.takeUnless { it.isBlank() }
    val email = info.email
    val fullName = info.name
    // Keeps only active subscriptions: two active tiers give "Subscription: A -
    // SUBSCRIPTION_STATUS_ACTIVE, Subscription: B - SUBSCRIPTION_STATUS_ACTIVE". With none active,
    // joinToString yields an empty string, which takeUnless turns into null.
    val subscriptionText = info.subscriptionsResponse?.subscriptions
      ?.filter { it.status == SubscriptionStatus.SUBSCRIPTION_STATUS_ACTIVE }
      ?.joinToString(", ") {
        "Subscription: ${it.tier} - ${it.status.name}"
      }
      ?.takeUnless { it.isBlank() }

    val xAccountId = info.accountId()
    val xClientId = info.accountId()
    val profile = UserProfile(email, name, fullName, xAccountId, subscriptionText, xClientId)

    mixpanel?.identify(info.distinctId)
    // Mixpanel setOnce writes a property only if the profile does not already have it, so later
    // logins do not overwrite earlier values.
    mixpanel?.people?.setOnceMap(profile.properties())

    Statsig.updateUser(
      StatsigUser(info.distinctId).apply {
        this.locale = localeToTag(getCurrentLocale(context))
        this.email = info.email
        this.custom = profile.properties()
      }
    )
    val attrs = UserAttributes.Builder()
      .withName(name ?: "Grok Android User")
      .withEmail(info.email)
      .withCustomAttributes(profile.properties())
      .build()

    // If Intercom is already logged in with this distinctId, only the attributes are refreshed;
    // any other or absent user triggers an identified login.
    val currentIntercomUserId = info.distinctId
    val currentIntercomUser = Intercom.client().fetchLoggedInUserAttributes()
    if (currentIntercomUserId == currentIntercomUser?.userId) {
      Intercom.client().updateUser(attrs)
    } else {
      Intercom.client().loginIdentifiedUser(
        Registration.create().withUserId(info.distinctId).withUserAttributes(attrs)
      )
    }
  }

  /**
   * Sets the Crashlytics user id and install source, then identifies the user in the SDKs
   * according to the credential type. Finally it publishes the model list that matches that
   * credential.
   */
  suspend fun resolveUserAndModels() {
    val credential = credentialsProvider.fetchCredential()
    credential?.identifier()?.let {
      FirebaseCrashlytics.getInstance().setUserId(it)
    }

    try {
      val packageManager = context.applicationContext.packageManager
      val packageName = context.applicationContext.packageName
      // API 30 and up use getInstallSourceInfo; older versions use the deprecated call. "Unknown"
      // is recorded when no installer package is reported.
      val vendor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        packageManager.getInstallSourceInfo(packageName).installingPackageName ?: "Unknown"
      } else {
        @Suppress("DEPRECATION")
        packageManager.getInstallerPackageName(packageName) ?: "Unknown"
      }
      FirebaseCrashlytics.getInstance().setCustomKey(INSTALL_VENDOR_KEY, vendor.toString())
    } catch (e: Exception) {
      FirebaseCrashlytics.getInstance().setCustomKey(INSTALL_VENDOR_KEY, "Error")
      AppLogger.log("Failed to get install vendor: ${e.message}", e)
    }

    when (credential) {
      is StableIdCredential -> {
        // An anonymous credential gets an unidentified Intercom user and a Statsig user keyed only
        // by the stableID custom ID.
        Intercom.client().loginUnidentifiedUser()
        Statsig.updateUser(
          StatsigUser().apply {
            this.customIDs = mapOf("stableID" to credential.stableId)
            this.locale = localeToTag(getCurrentLocale(context))
          }
        )
      }

      is AuthSession -> {
        identifyUser(credential)
      }

      null -> AppLogger.info("No credentials found")
    }
    // Signed-in users get the Statsig "authed_grok_models" config and fall back to the anonymous
    // list when it parses empty. Any other credential, including null, clears the list.
    grokConfig.availableModels.update {
      when (credential) {
        is StableIdCredential -> GrokConfigManager.getAnonymousModels()
        is AuthSession -> {
          val models1 = GrokConfigManager.parseModels(Statsig.getConfig("authed_grok_models"))
          AppLogger.debug("GrokConfigManager.getUserModels: $models1")
          if (models1.isEmpty()) GrokConfigManager.getAnonymousModels() else models1
        }

        else -> emptyList()
      }
    }
  }

  /**
   * The SDKs must be ready before the queued events are replayed through them. Only a
   * NullPointerException is caught: it is logged, the rest of the queue is dropped, and
   * initialization still completes. Any other exception propagates and leaves initialized false.
   */
  suspend fun flushPendingEvents() {
    // The SDKs are set up and the user resolved off the main thread.
    withContext(Dispatchers.IO) {
      AnalyticsInitJob(this@GrokAnalyticsImpl).run()
    }
    try {
      // Iterates a copy so sendEvent cannot disturb the list being walked; replayed events keep
      // their queued duration.
      pendingEvents.toList().forEach { (event, duration, properties, shouldSendEventToStatsigGate) ->
        sendEvent(duration, event, properties, shouldSendEventToStatsigGate)
      }
    } catch (e: NullPointerException) {
      AppLogger.error("GrokAnalyticsImpl.setupInternal: Error processing pending events", e)
    }
    pendingEvents.clear()
    initialized = true
  }

  /**
   * Reports elapsed milliseconds as the UAMS value. For example, a start at 10000 and a stop at
   * 25000 report 15000.0, marked background=true on the background branch.
   */
  fun stopActiveMsTracking(isBackground: Boolean) {
    if (isBackground) {
      backgroundStartTime?.let { startTime ->
        val elapsed = System.currentTimeMillis() - startTime
        trackEvent(AnalyticsEvent.UAMS, mapOf("background" to "true"), elapsed.toDouble())
      }
      backgroundStartTime = null
    } else {
      activeStartMs?.let { startTime ->
        val elapsed = System.currentTimeMillis() - startTime
        trackEvent(AnalyticsEvent.UAMS, value = elapsed.toDouble())
      }
    }
  }

  /**
   * Runs the flush in the given scope and stores the job so ensureInitialized can wait on it
   * rather than start a second flush.
   */
  fun setupInternal() {
    setupJob = scope.launch(scope.coroutineContext) {
      flushPendingEvents()
    }
  }

  fun trackNamedEvent(
    eventString: String,
    properties: Map<String, String>?,
    shouldSendEventToStatsigGate: Boolean
  ) {
    AppLogger.debug("GrokAnalyticsImpl.trackEvent: $eventString properties: $properties")
    if (!initialized) {
      AppLogger.log("GrokAnalyticsImpl.trackEvent: Queuing event before initialization: $eventString")
      // Queued events carry a null duration, so their replay takes the Statsig call without a
      // value.
      pendingEvents.add(PendingEvent(eventString, null, properties, shouldSendEventToStatsigGate))
      return
    }
    sendEvent(null, eventString, properties, shouldSendEventToStatsigGate)
  }

  fun sendEvent(
    duration: Double?,
    event: String,
    properties: Map<String, Any>?,
    shouldSendEventToStatsigGate: Boolean
  ) {
    // storeProvider.get() must return an ActiveConversationObserver, or this cast throws
    // ClassCastException.
    val controller =
      storeProvider.get() as ActiveConversationObserver
    val conversationId = controller.activeConversationId()
    // Property values are stringified, and the active conversation id is added when there is one.
    // Statsig additionally gets app_name.
    val mixPanelMetaData = (properties?.mapValues { it.value.toString() }?.toMutableMap() ?: mutableMapOf()).apply {
      conversationId?.let { this["conversationId"] = it }
    }
    val statsigMetadata = mixPanelMetaData + mapOf("app_name" to "Grok Android")

    val statsigDuration = duration
    if (statsigDuration != null) {
      Statsig.logEvent(event, statsigDuration, statsigMetadata)
    } else {
      Statsig.logEvent(event, statsigMetadata)
    }
    // Gated events go to Statsig only; Mixpanel and the satisfaction signal are skipped.
    if (shouldSendEventToStatsigGate) {
      return
    }
    // Mixpanel receives the duration as a string, so 1500.0 becomes "1500.0".
    duration?.let { mixPanelMetaData["value"] = it.toString() }

    mixpanel?.trackMap(event, mixPanelMetaData.toMap<String, Any>())

    val info = sessionInfo
    if (info != null) {
      // The tracker is rewired on every event with this instance and the current sessionInfo
      // before any signal is recorded.
      val tracker = eventTracker
      tracker.grokAnalytics = this
      tracker.grokConfig = this
      tracker.reviewManager = info
      // Signal for the UAMS tracker; 0 means the event is ignored
      val signal = when (event) {
        "voice_mode_user_spoke", "chat_message_complete", "chat_image_generated" -> 1
        "chat_message_error" -> -3
        "chat_regenerate_pressed", "voice_mode_error", "chat_regenerate_failed_message_pressed" -> -2
        else -> 0
      }
      if (signal != 0) {
        // The signal is recorded on the tracker's own scope, so sendEvent does not suspend.
        tracker.scope.launch {
          tracker.recordSignal(signal)
        }
      }
    }
    AppLogger.debug("GrokAnalyticsImpl.trackEvent: $event, statsigMetadata: $statsigMetadata, mixpanelMetadata: $mixPanelMetaData")
  }

  companion object {
    // Crashlytics custom key that carries the store the app was installed from.
    private const val INSTALL_VENDOR_KEY = "install_vendor"
  }
}
