package settings

import app.analytics.OpenIntercomHomeJob
import auth.AuthSession
import credentials.CredentialsRepository
import flow.SettingsRepository
import flow.StoredSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import theme.ThemeMode

/**
 * The root settings screen's state (the lowered screen reads it as ua.m_2 a..j). The stored parts
 * come from [SettingsRepository]; the account parts are set by the component from the credentials.
 */
data class RootSettingsState(
    val themeMode: ThemeMode? = null,
    val credential: Any? = null,
    val upgradeVisible: Boolean = false,
    val secondSwitch: Boolean = false,
    val firstSwitch: Boolean = false,
    val accountEnabled: Boolean = true,
    val accountHidden: Boolean = false,
    val supportEnabled: Boolean = false,
    val signedOut: Boolean = true,
)

/**
 * The stored-settings logic of the root settings screen: the theme picker and the two switches; and
 * its support row, which opens the help desk through [helpDesk].
 */
class RootSettingsViewModel(
    private val settings: SettingsRepository,
    private val scope: CoroutineScope,
    private val helpDesk: OpenIntercomHomeJob? = null,
    private val credentials: CredentialsRepository? = null,
) {
    /** Where the sign-in, upgrade, account and data-controls items lead; the component sets them. */
    var onSignIn: () -> Unit = {}
    var onUpgrade: () -> Unit = {}
    var onAccount: () -> Unit = {}
    var onDataControls: () -> Unit = {}

    private val mutableState = MutableStateFlow(RootSettingsState())
    val state: StateFlow<RootSettingsState> = mutableState.asStateFlow()

    init {
        scope.launch { settings.settings.collect(::show) }
    }

    private fun show(stored: StoredSettings) {
        mutableState.update {
            it.copy(themeMode = stored.theme, firstSwitch = stored.booleanFlag, secondSwitch = stored.booleanSetting)
        }
    }

    /** ua.p_2 kind 0: stores the theme; the root theme follows the store at once. */
    fun onThemeSelected(mode: ThemeMode?): Job = scope.launch { settings.setTheme(mode) }

    /** ua.p_2 kind 1. */
    fun onFirstSwitchChanged(checked: Boolean): Job = scope.launch { settings.setBooleanFlag(checked) }

    /** ua.p_2 kind 2. */
    fun onSecondSwitchChanged(checked: Boolean): Job = scope.launch { settings.setBooleanSetting(checked) }

    /**
     * Reads the stored credential: the screen is signed out unless it is a signed-in session. The
     * upgrade item shows while no subscription tier is stored.
     */
    fun loadAccount(): Job = scope.launch {
        val credential = credentials?.fetchCredential()
        val subscribed = settings.currentTierCode() != null
        mutableState.update {
            it.copy(credential = credential, signedOut = credential !is AuthSession, supportEnabled = helpDesk != null,
                upgradeVisible = !subscribed)
        }
    }

    /** ua.n_2 kind 3: forgets the credential and its cookies; the screen shows the signed-out rows. */
    fun logOut(): Job {
        credentials?.signOut()
        return loadAccount()
    }

    /** io.intercom...views.compose.l_2 kind 10: the support row; the user is resolved, then the help desk opens. */
    fun openSupport(): Job = scope.launch { helpDesk?.run() }
}
