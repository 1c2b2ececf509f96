// The root settings screen's names under their R8 package ua (ComposeContentLambda case 18).
package ua

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose3.ComposableLambdas
import settings.RootSettingsViewModel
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

/**
 * The screen's fixed slots, app.ui.compose3.ComposableLambdas: its indices follow its fields' names
 * (lambda-1, lambda-10 ... lambda-19, lambda-2, lambda-20 ...), these letters their numbers (b = lambda-2).
 */
object b_2 {
    @JvmField val b = ComposableLambdas.lambda11
    @JvmField val c = ComposableLambdas.lambda21
    @JvmField val d = ComposableLambdas.lambda22
    @JvmField val e = ComposableLambdas.lambda23
    @JvmField val f = ComposableLambdas.lambda24
    @JvmField val g = ComposableLambdas.lambda25
    @JvmField val h = ComposableLambdas.lambda26
    @JvmField val i = ComposableLambdas.lambda27
    @JvmField val j = ComposableLambdas.lambda1
    @JvmField val k = ComposableLambdas.lambda2
    @JvmField val l = ComposableLambdas.lambda3
    @JvmField val m = ComposableLambdas.lambda4
    @JvmField val n = ComposableLambdas.lambda5
    @JvmField val o = ComposableLambdas.lambda6
    @JvmField val p = ComposableLambdas.lambda7
    @JvmField val q = ComposableLambdas.lambda8
    @JvmField val r = ComposableLambdas.lambda9
    @JvmField val s = ComposableLambdas.lambda10
    @JvmField val t = ComposableLambdas.lambda12
    @JvmField val u = ComposableLambdas.lambda13
    @JvmField val v = ComposableLambdas.lambda14
    @JvmField val w = ComposableLambdas.lambda15
    @JvmField val x = ComposableLambdas.lambda16
    @JvmField val y = ComposableLambdas.lambda17
    @JvmField val z = ComposableLambdas.lambda18
    @JvmField val A = ComposableLambdas.lambda19
    @JvmField val B = ComposableLambdas.lambda20
}
