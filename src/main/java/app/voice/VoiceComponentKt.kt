/*
 * Builds the JSON session configuration for a voice session and provides the Compose gate that
 * asks for microphone and notification permissions before a session starts.
 * buildSessionConfiguration merges the user's selected voice and personality with the matching
 * remote entries. VoicePermissionGate creates the permission states and launchers and passes them
 * to voiceSetupAction inside a LaunchedEffect. It then shows rationale dialogs whenever that
 * action sets the shared dialog flags. Each permission path ends in startSession or endSession on
 * the component.
 */
package app.voice

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.logging.AppLogger
import app.notifications.NotificationPermissionDialog
import app.voice2.GrokVoiceConfig
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * Created once and reused as the turnDetection of every SessionUpdate built below.
 */
@Suppress("MagicNumber")
private val defaultCallbacks = TurnDetection()

@Suppress("LongMethod")
internal fun buildSessionConfiguration(
    grokVoiceConfig: GrokVoiceConfig,
    userName: String?,
): String {
    AppLogger.log(
        "GrokVoice - getSessionConfiguration grokVoiceConfig: $grokVoiceConfig;\n" +
            " userName: $userName;\n",
    )
    // Falls back to the first entry when nothing is selected; the result is null only when the
    // list is empty.
    val userVoice = grokVoiceConfig.voices
        .firstOrNull { it.selected } ?: grokVoiceConfig.voices.firstOrNull()
    val userPersonality = grokVoiceConfig.personalities
        .firstOrNull { it.selected } ?: grokVoiceConfig.personalities.firstOrNull()

    val remoteConfig = grokVoiceConfig.remoteConfig

    // Matches the remote entry by id. If the user's choice is null or its id has no remote match,
    // the first remote entry is used instead.
    val remoteVoice = remoteConfig.voices
        .firstOrNull { it.id == userVoice?.voiceId } ?: remoteConfig.voices.firstOrNull()

    val remotePersonality = remoteConfig.personalities
        .firstOrNull { it.id == userPersonality?.personalityId } ?: remoteConfig.personalities.firstOrNull()
    // This raw remote instructions string is the return value whenever any of the three lookups is
    // null or serialization fails.
    var instruction = remoteConfig.instructions
    if (remoteVoice != null && remotePersonality != null && userPersonality != null) {
        // With no user name, nothing is added after the two prompts.
        val userExtraPrompt = if (userName != null) {
            "You are speaking with $userName. Do not repeat the name unless necessary."
        } else {
            ""
        }
        // The parts are joined with no separator: the voice prompt, then the personality prompt,
        // then the name sentence.
        val instructions = buildString {
            append(remoteVoice.prompt)
            append(remotePersonality.prompt)
            append(userExtraPrompt)
        }
        // The voice id comes from the remote entry, while the search flag comes from the user's
        // personality entry.
        val sessionUpdate = SessionUpdate(
            voice = remoteVoice.id,
            enableSearch = userPersonality.searchEnabled,
            turnDetection = defaultCallbacks,
            instructions = instructions,
        )
        @Suppress("TooGenericExceptionCaught")
        try {
            // On success the JSON replaces the raw instructions, so the caller receives either a
            // serialized SessionUpdate or the plain remote instructions.
            instruction = Json.encodeToString(SessionUpdate.serializer(), sessionUpdate)
        } catch (e: SerializationException) {
            AppLogger.e("Failed to serialize sessions update $sessionUpdate", e)
        }
    }

    return instruction
}

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun VoicePermissionGate(component: VoiceComponent) {
    val context = LocalContext.current
    // The runtime POST_NOTIFICATIONS permission exists only from API 33. Below that the state is
    // null, which voiceSetupAction treats as already granted.
    val notiPermissionState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        rememberPermissionState(Manifest.permission.POST_NOTIFICATIONS)
    } else {
        null
    }
    val notificationPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) {
        // The result is ignored here, so the session starts whether notification permission was
        // granted or refused.
        component.startSession()
    }
    // This flag is set by voiceSetupAction and cleared by the dialog's callbacks.
    val showNotificationDialog = remember { mutableStateOf(false) }
    val recordAudioPermissionState = rememberPermissionState(Manifest.permission.RECORD_AUDIO)
    val recordAudioPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGranted ->
        if (isGranted) component.startSession()
    }
    val showRecordAudioDialog = remember { mutableStateOf(false) }
    // Runs once while the gate is composed and keeps collecting component events until the gate
    // leaves the composition.
    LaunchedEffect(Unit) {
        voiceSetupAction(
            component = component,
            audioPermission = recordAudioPermissionState,
            audioLauncher = recordAudioPermissionLauncher,
            notiPermission = notiPermissionState,
            notiLauncher = notificationPermissionLauncher,
            showAudioDialog = showRecordAudioDialog,
            showNotiDialog = showNotificationDialog,
            context = context,
        )
    }
    if (showNotificationDialog.value) {
        // Renders only while permission is still missing; a null state below API 33 never shows
        // the dialog.
        if (notiPermissionState?.status?.isGranted == false) {
            NotificationPermissionDialog(
                onConfirmed = {
                    showNotificationDialog.value = false
                    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                },
                onDismissed = {
                    showNotificationDialog.value = false
                    component.startSession()
                },
            )
        }
    }
    if (showRecordAudioDialog.value) {
        // Declining the microphone dialog ends the session, whereas declining the notification
        // dialog still starts it.
        if (!recordAudioPermissionState.status.isGranted) {
            ConfirmationDialog(
                onConfirmed = {
                    showRecordAudioDialog.value = false
                    recordAudioPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                },
                onDismissed = {
                    showRecordAudioDialog.value = false
                    component.endSession()
                },
            )
        }
    }
}

/**
 * Tapping outside the dialog or pressing back goes through onDismissRequest, so it behaves the
 * same as "Not now".
 */
@Composable
fun ConfirmationDialog(
    onConfirmed: () -> Unit,
    onDismissed: () -> Unit,
    modifier: Modifier = Modifier,
) =
    AlertDialog(
        onDismissRequest = onDismissed,
        confirmButton = {
            TextButton(onClick = onConfirmed) { Text("Allow") }
        },
        modifier = modifier,
        dismissButton = {
            TextButton(onClick = onDismissed) { Text("Not now") }
        },
        icon = { Icon(Icons.Default.Warning, contentDescription = null) },
        title = { Text("Microphone access") },
        text = { Text("Voice mode needs access to your microphone.") },
    )
