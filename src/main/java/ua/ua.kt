// The root settings screen's names under their R8 package ua (ComposeContentLambda case 18).
package ua

import android.content.Context
import android.content.Intent
import android.net.Uri
import ai.x.grok.R
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import settings.RootSettingsViewModel
import theme.LocalAppColors
import theme.ThemeMode

/** The settings screen's view model. */
typealias j_2 = RootSettingsViewModel

/** The theme picker's and the two switches' callbacks, picked by [kind] (0, 1, 2). */
class p_2(@JvmField val viewModel: RootSettingsViewModel, @JvmField val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> viewModel.onThemeSelected(value as ThemeMode?)
            1 -> viewModel.onFirstSwitchChanged(value as Boolean)
            2 -> viewModel.onSecondSwitchChanged(value as Boolean)
        }
    }
}

/** The screen's item callbacks, picked by [kind]: 1 sign in, 2 upgrade, 3 log out, 4 the account item, 5 data controls. */
class n_2(@JvmField val viewModel: RootSettingsViewModel, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> viewModel.onSignIn()
            2 -> viewModel.onUpgrade()
            3 -> viewModel.logOut()
            4 -> viewModel.onAccount()
            5 -> viewModel.onDataControls()
        }
    }
}

/** A link row's callback: opens [url] in the browser. [index] is the row (0 and 1). */
class q_2(@JvmField val url: String, @JvmField val index: Int, @JvmField val context: Context) : () -> Unit {
    override fun invoke() {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}

/** The settings screen's state under its R8 name, with the field names the lowered screen reads. */
typealias m_2 = settings.RootSettingsState

val m_2.a: ThemeMode? get() = themeMode
val m_2.b: Any? get() = credential
val m_2.d: Boolean get() = upgradeVisible
val m_2.e: Boolean get() = secondSwitch
val m_2.f: Boolean get() = firstSwitch
val m_2.g: Boolean get() = accountEnabled
val m_2.h: Boolean get() = accountHidden
val m_2.i: Boolean get() = supportEnabled
val m_2.j: Boolean get() = signedOut

/** The screen's composables: [a] the theme picker (ThemeModeOptions), [c] the profile header (SettingsSection). */
object s_2 {
    @JvmStatic fun a(modifier: Modifier?, onSelected: (Any?) -> Unit, selected: ThemeMode?, composer: Composer, changed: Int) =
        B0.runComposable(composer) { app.ui.compose3.ThemeModeOptions(modifier ?: Modifier, onSelected, selected) }

    @JvmStatic fun c(title: String?, subtitle: String, description: String?, actionLabel: String?, modifier: Modifier?, composer: Composer, changed: Int) =
        B0.runComposable(composer) { app.ui.compose3.SettingsSection(title.orEmpty(), subtitle, description, actionLabel, modifier ?: Modifier) }
}

@Composable private fun Header(id: Int) = Text(stringResource(id), style = MaterialTheme.typography.titleSmall)
@Composable private fun Title(id: Int) = Text(stringResource(id), style = MaterialTheme.typography.bodyLarge)
@Composable private fun Subtitle(id: Int) = Text(stringResource(id), color = LocalAppColors.current.textSecondary)
@Composable private fun Chevron() = Aa.Icon(Aa.a_2.i, null, Modifier.rotate(-90f))

/** The screen's fixed slots (section headers, item titles, subtitles and trailing chevrons), in screen order. */
object b_2 {
    @JvmField val b: @Composable () -> Unit = { Title(R.string.sign_in) }
    @JvmField val c: @Composable () -> Unit = { Chevron() }
    @JvmField val d: @Composable () -> Unit = { Subtitle(R.string.settings_sign_in_subtitle) }
    @JvmField val e: @Composable () -> Unit = { Header(R.string.settings_subscription_header) }
    @JvmField val f: @Composable () -> Unit = { Title(R.string.settings_manage_subscription) }
    @JvmField val g: @Composable () -> Unit = { Subtitle(R.string.settings_account_row) }
    @JvmField val h: @Composable () -> Unit = { Header(R.string.settings_appearance_header) }
    @JvmField val i: @Composable () -> Unit = { Header(R.string.settings_switches_header) }
    @JvmField val j: @Composable () -> Unit = { Title(R.string.settings_switch_one_title) }
    @JvmField val k: @Composable () -> Unit = { Subtitle(R.string.settings_switch_one_description) }
    @JvmField val l: @Composable () -> Unit = { Title(R.string.settings_switch_two_title) }
    @JvmField val m: @Composable () -> Unit = { Subtitle(R.string.settings_switch_two_description) }
    @JvmField val n: @Composable () -> Unit = { Header(R.string.settings_privacy_header) }
    @JvmField val o: @Composable () -> Unit = { Title(R.string.settings_data_controls) }
    @JvmField val p: @Composable () -> Unit = { Subtitle(R.string.settings_data_controls_subtitle) }
    @JvmField val q: @Composable () -> Unit = { Title(R.string.settings_terms) }
    @JvmField val r: @Composable () -> Unit = { Subtitle(R.string.settings_terms_url) }
    @JvmField val s: @Composable () -> Unit = { Title(R.string.settings_privacy_policy) }
    @JvmField val t: @Composable () -> Unit = { Subtitle(R.string.settings_privacy_policy_url) }
    @JvmField val u: @Composable () -> Unit = { Header(R.string.settings_support_header) }
    @JvmField val v: @Composable () -> Unit = { Title(R.string.settings_support) }
    @JvmField val w: @Composable () -> Unit = { Chevron() }
    @JvmField val x: @Composable () -> Unit = { Subtitle(R.string.settings_support_subtitle) }
    @JvmField val y: @Composable () -> Unit = { Title(R.string.supergrok_label) }
    @JvmField val z: @Composable () -> Unit = { Subtitle(R.string.settings_supergrok_description) }
    @JvmField val A: @Composable () -> Unit = { Title(R.string.settings_log_out) }
    @JvmField val B: @Composable () -> Unit = { Subtitle(R.string.settings_log_out_subtitle) }
}
