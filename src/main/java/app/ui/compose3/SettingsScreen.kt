package app.ui.compose3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.content.ComposeContentLambda
import settings.RootSettingsState

// The settings screen's pieces that ThemeSettingsContent names; its body is ComposeContentLambda case 18.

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

/** The screen's title: the first slot of [ComposableLambdas] (lambda-1). */
@Composable
fun SettingsTopBar(settings: SettingsUiState, state: RootSettingsState) {
    androidx.compose.foundation.layout.Box(Modifier.padding(16.dp)) {
        androidx.compose.material3.ProvideTextStyle(MaterialTheme.typography.titleLarge) { B0.composableAs<@Composable () -> Unit>(ComposableLambdas.lambda0)() }
    }
}

/** The settings screen's body: ComposeContentLambda case 18 over the view model and the collected [state]. */
@Composable
fun SettingsScaffoldContent(settings: SettingsUiState, state: RootSettingsState, paddingValues: PaddingValues) {
    ComposeContentLambda(18, settings, rememberUpdatedState(state)).invoke(paddingValues, currentComposer, 0)
}
