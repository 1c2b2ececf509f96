/*
 * Draws the theme settings screen: a row of four radio-style tiles for choosing a theme, a
 * scaffold that feeds settings state into its top bar and content, and a centred section with
 * optional detail lines. SettingsScaffold collects settings.state and passes the current value to
 * both SettingsTopBar and SettingsScaffoldContent. ThemeModeOptions lays out one ThemeModeOption
 * per choice, with null meaning the system theme. Each tile compares its option with the shared
 * selected value and reports its own option through onSelected. The highlight moves only when the
 * caller stores that choice and passes it back as selected.
 */
package app.ui.compose3

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import ai.x.grok.R
import icons.AppIcon
import icons.AppIcons
import theme.LocalAppColors
import theme.ThemeMode

private val sessionStatus = SessionStatus.Confirmed
private val authProvider = AuthProvider.Default
private val authSession =
    AuthSession(
        accessToken = "",
        refreshToken = "",
        idToken = "",
        sessionStatus = sessionStatus,
        authProvider = authProvider,
        xUserName = "@xUserName",
        email = "email@mail.example",
        firstName = "John",
        lastName = "Doe",
        myProfileId = "",
        currentStepId = null,
    )
private val standardMode = ThemeMode.STANDARD
private val profileSetup =
    ProfileSetup(
        authSession = authSession,
        hasPreferredHandle = true,
        hasProfile = true,
        hasVideoVoiceConsentPrompt = true,
    )

const val DEFAULT_INDEX = 0

@Composable
internal fun ThemeModeOptions(
    modifier: Modifier,
    onSelected: (ThemeMode?) -> Unit,
    selected: ThemeMode?,
) {
    // Every tile gets weight(1f), so the four tiles split the width left after padding and gaps
    // equally. For example, a 360dp row minus 32dp of side padding and three 16dp gaps leaves
    // 280dp, which gives 70dp per tile.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The null option is the system tile, and it is selected whenever selected is null.
        ThemeModeOption(
            selected = selected,
            option = null,
            modifier = Modifier.weight(1f),
            onClick = { onSelected(it) },
        )
        ThemeModeOption(
            selected = selected,
            option = ThemeMode.DIM,
            modifier = Modifier.weight(1f),
            onClick = { onSelected(it) },
        )
        ThemeModeOption(
            selected = selected,
            option = ThemeMode.LIGHTS_OUT,
            modifier = Modifier.weight(1f),
            onClick = { onSelected(it) },
        )
        ThemeModeOption(
            selected = selected,
            option = ThemeMode.STANDARD,
            modifier = Modifier.weight(1f),
            onClick = { onSelected(it) },
        )
    }
}

@Composable
internal fun SettingsScaffold(
    settings: SettingsUiState,
    modifier: Modifier = Modifier,
) {
    // Both the topBar and content lambdas read state.value, so each new emission recomposes both
    // of them with the same snapshot.
    val state = settings.state.collectAsState()
    // The background is applied before the status and navigation bar padding, so the colour also
    // fills the area behind the system bars.
    Scaffold(
        modifier =
            modifier
                .background(LocalAppColors.current.background)
                .statusBarsPadding()
                .navigationBarsPadding(),
        topBar = {
            SettingsTopBar(
                settings = settings,
                state = state.value,
            )
        },
        content = { paddingValues ->
            SettingsScaffoldContent(
                settings = settings,
                state = state.value,
                paddingValues = paddingValues,
            )
        },
    )
}

@Composable
internal fun SettingsSection(
    title: String,
    subtitle: String,
    description: String?,
    actionLabel: String?,
    modifier: Modifier,
) {
    Column(
        modifier =
            modifier
                .padding(16.dp)
                .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only the title is supplied, with the Section variant; the remaining slots get null, 0f
        // and false.
        CanvasCardHeader(title, null, null, null, CanvasCardHeaderVariant.Section, null, 0f, false)
        SectionSpacer()
        Text(text = subtitle)
        // Both optional lines share this monospace variant of titleSmall, so they stay visually
        // consistent.
        val detailStyle = MaterialTheme.typography.titleSmall.copy(fontFamily = FontFamily.Monospace)
        // Optional lines are shown only when they have visible text.
        if (!description.isNullOrBlank()) {
            LineSpacer()
            Text(
                text = description,
                color = LocalAppColors.current.textSecondary,
                style = detailStyle,
            )
        }
        if (!actionLabel.isNullOrBlank()) {
            LineSpacer()
            Text(
                text = actionLabel,
                color = LocalAppColors.current.textSecondary,
                style = detailStyle,
            )
        }
    }
}

@Composable
internal fun ThemeModeOption(
    selected: ThemeMode?,
    option: ThemeMode?,
    modifier: Modifier,
    onClick: (ThemeMode?) -> Unit,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val borderColor = LocalAppColors.current.border
        val selectionColor = LocalAppColors.current.selection
        val shape = MaterialTheme.shapes.large
        // Plain equality is used here, so null == null is true and the system tile is highlighted
        // when no mode is chosen.
        val isSelected = selected == option
        // The clip comes first, so the selection fill and the click ripple stay inside the large
        // shape. The 1dp border is always drawn, and a selected tile gets a 2dp border on top of
        // it. With a 70dp-wide tile, the 4:3 ratio gives a height of 52.5dp.
        Box(
            modifier =
                Modifier
                    .clip(shape)
                    .thenIf(isSelected) { background(selectionColor, shape) }
                    .clickable(role = Role.RadioButton, onClick = { onClick(option) })
                    .fillMaxWidth()
                    .aspectRatio(4f / 3f)
                    .border(1.dp, borderColor, shape)
                    .thenIf(isSelected) { border(2.dp, borderColor, shape) },
            contentAlignment = Alignment.Center,
        ) {
            // This when lists three ThemeMode constants plus null and has no else branch. A new
            // mode would therefore need a branch here and in the label below. The icon has no
            // content description because the text label underneath names the tile.
            AppIcon(
                icon =
                    when (option) {
                        ThemeMode.DIM -> AppIcons.ThemeDim
                        ThemeMode.LIGHTS_OUT -> AppIcons.ThemeLightsOut
                        ThemeMode.STANDARD -> AppIcons.ThemeStandard
                        null -> AppIcons.ThemeSystem
                    },
                contentDescription = null,
            )
        }
        LabelSpacer()
        Text(
            text =
                when (option) {
                    ThemeMode.DIM -> stringResource(R.string.theme_dim)
                    ThemeMode.LIGHTS_OUT -> stringResource(R.string.theme_lights_out)
                    ThemeMode.STANDARD -> stringResource(R.string.theme_standard)
                    // The system tile uses the theme_system string so that it reads differently
                    // from the three explicit modes.
                    null -> stringResource(R.string.theme_system)
                },
            style = MaterialTheme.typography.titleSmall,
        )
    }
}
