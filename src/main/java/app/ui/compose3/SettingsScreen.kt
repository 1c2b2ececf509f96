package app.ui.compose3

import ai.x.grok.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import io.intercom.android.sdk.views.compose.l_2
import settings.RootSettingsState
import theme.LocalAppColors

// The settings screen's pieces that ThemeSettingsContent names. SettingsScaffoldContent draws what
// ComposeContentLambda case 18 draws, with the same callbacks (ua.n_2, ua.p_2, ua.q_2, l_2 kind 10),
// while that lowered file is not in the build.

/** The signed-in session with its profile (R4.c_2), under the name the preview fixtures use. */
typealias AuthSession = R4.c_2
typealias SessionStatus = model.SessionStatus

/** How a session was signed in. */
enum class AuthProvider { Default }

/** What the profile set-up has done for [authSession]. */
data class ProfileSetup(
    val authSession: AuthSession,
    val hasPreferredHandle: Boolean,
    val hasProfile: Boolean,
    val hasVideoVoiceConsentPrompt: Boolean,
    val hasAvatar: Boolean = false,
)

enum class CanvasCardHeaderVariant { Section }

/** A card's header: its [title] as a headline (nothing when blank). */
@Composable
fun CanvasCardHeader(
    title: String?,
    subtitle: String?,
    icon: Any?,
    action: Any?,
    variant: CanvasCardHeaderVariant,
    modifier: Modifier?,
    offset: Float,
    loading: Boolean,
) {
    if (!title.isNullOrBlank()) Text(title, modifier ?: Modifier, style = MaterialTheme.typography.headlineSmall)
}

@Composable fun SectionSpacer() = Spacer(Modifier.height(12.dp))

@Composable fun LineSpacer() = Spacer(Modifier.height(4.dp))

@Composable fun LabelSpacer() = Spacer(Modifier.height(8.dp))

/** Adds [block] to the chain only when [condition] holds. */
fun Modifier.thenIf(condition: Boolean, block: Modifier.() -> Modifier): Modifier = if (condition) block() else this

@Composable
fun SettingsTopBar(settings: SettingsUiState, state: RootSettingsState) {
    Text(stringResource(R.string.settings_title), Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge)
}

@Composable
private fun SettingsRow(title: String, subtitle: String? = null, enabled: Boolean = true, onClick: (() -> Unit)? = null) {
    val clickable = if (onClick != null) Modifier.clickable(enabled, onClick = onClick) else Modifier
    Column(clickable.fillMaxWidth().padding(16.dp)) {
        Text(title, style = if (onClick == null) MaterialTheme.typography.titleSmall else MaterialTheme.typography.bodyLarge)
        if (subtitle != null) Text(subtitle, color = LocalAppColors.current.textSecondary)
    }
}

@Composable
private fun SwitchRow(title: String, checked: Boolean, onChange: (Any?) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f))
        Switch(checked, { onChange(it) })
    }
}

/** The settings screen's body (ComposeContentLambda case 18). */
@Composable
fun SettingsScaffoldContent(settings: SettingsUiState, state: RootSettingsState, paddingValues: PaddingValues) {
    val context = LocalContext.current
    Column(Modifier.padding(paddingValues).verticalScroll(rememberScrollState())) {
        val profile = state.credential as? R4.c_2
        SettingsSection(profile?.j.orEmpty(), profile?.l ?: "Anonymous", profile?.f, profile?.g, Modifier)
        if (state.signedOut) {
            SettingsRow(stringResource(R.string.sign_in), stringResource(R.string.settings_sign_in_subtitle), onClick = ua.n_2(settings, 1))
        }
        if (!state.accountHidden && !state.signedOut) {
            SettingsRow(stringResource(R.string.settings_subscription_header))
            SettingsRow(stringResource(R.string.settings_manage_subscription), enabled = state.accountEnabled, onClick = ua.n_2(settings, 4))
        }
        SettingsRow(stringResource(R.string.settings_appearance_header))
        ThemeModeOptions(Modifier, ua.p_2(settings, 0), state.themeMode)
        SettingsRow(stringResource(R.string.settings_switches_header))
        SwitchRow(stringResource(R.string.settings_switch_one_title), state.firstSwitch, ua.p_2(settings, 1))
        SwitchRow(stringResource(R.string.settings_switch_two_title), state.secondSwitch, ua.p_2(settings, 2))
        SettingsRow(stringResource(R.string.settings_privacy_header))
        if (!state.signedOut) SettingsRow(stringResource(R.string.settings_data_controls), onClick = ua.n_2(settings, 5))
        SettingsRow(stringResource(R.string.settings_terms), onClick = ua.q_2(stringResource(R.string.settings_terms_url), 0, context))
        SettingsRow(stringResource(R.string.settings_privacy_policy), onClick = ua.q_2(stringResource(R.string.settings_privacy_policy_url), 1, context))
        if (state.supportEnabled) SettingsRow(stringResource(R.string.settings_support), onClick = l_2(10, settings, context)::invoke)
        if (state.upgradeVisible) {
            SettingsRow(stringResource(R.string.supergrok_label), stringResource(R.string.settings_supergrok_description), onClick = ua.n_2(settings, 2))
        }
        if (!state.signedOut) SettingsRow(stringResource(R.string.settings_log_out), onClick = ua.n_2(settings, 3))
        // The version label; a tap copies it.
        val version = try {
            context.packageManager.getPackageInfo(context.packageName, 0)?.versionName ?: "Unknown"
        } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
            logging.AppLogger.w("No package info", e)
            "Unknown"
        }
        val clipboard = LocalClipboardManager.current
        val versionText = AnnotatedString("Grok Android Beta $version")
        Text(
            versionText,
            Modifier.fillMaxWidth().padding(4.dp).clickable { clipboard.setText(versionText) },
            color = LocalAppColors.current.textSecondary,
            style = MaterialTheme.typography.titleSmall.copy(fontFamily = FontFamily.Monospace),
        )
    }
}
