// The root settings screen's names under their R8 package ua (ComposeContentLambda case 18).
package ua

import android.content.Context
import android.content.Intent
import android.net.Uri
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
