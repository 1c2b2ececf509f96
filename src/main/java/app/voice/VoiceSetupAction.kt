/*
 * Handles the component's event stream for as long as the calling coroutine runs. It turns each
 * request into a session start, a rationale-dialog flag, a system permission prompt, or the
 * overlay settings screen. It writes the dialog flags that VoicePermissionGate reads, and the
 * launchers it fires report back through the gate's callbacks.
 */
package app.voice

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.shouldShowRationale
import kotlinx.coroutines.flow.collectLatest

@OptIn(ExperimentalPermissionsApi::class)
internal suspend fun voiceSetupAction(
    component: VoiceComponent,
    audioPermission: PermissionState,
    audioLauncher: ManagedActivityResultLauncher<String, Boolean>,
    notiPermission: PermissionState?,
    notiLauncher: ManagedActivityResultLauncher<String, Boolean>,
    showAudioDialog: MutableState<Boolean>,
    showNotiDialog: MutableState<Boolean>,
    context: Context,
) {
    // This suspends until the events flow completes, so it never returns while the component keeps
    // the flow open.
    component.events.collectLatest { event ->
        when (event) {
            VoiceEvent.RequestRecordAudioPermission -> {
                when {
                    audioPermission.status == PermissionStatus.Granted ->
                        component.startSession()
                    // A rationale is requested after an earlier denial, so a dialog explains the
                    // need first. Otherwise the system prompt is shown directly, for example on
                    // the first request.
                    audioPermission.status.shouldShowRationale ->
                        showAudioDialog.value = true
                    else ->
                        audioLauncher.launch(Manifest.permission.RECORD_AUDIO)
                }
            }
            VoiceEvent.RequestNotificationPermission -> {
                when {
                    // A null state means the platform is below API 33, where no notification
                    // permission is needed.
                    notiPermission == null || notiPermission.status == PermissionStatus.Granted ->
                        component.startSession()
                    notiPermission.status.shouldShowRationale ->
                        showNotiDialog.value = true
                    else ->
                        notiLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
            VoiceEvent.OpenOverlaySettings -> {
                context.startActivity(
                    Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
                        // The package: URI opens the overlay permission page for this app rather
                        // than the list of all apps.
                        data = Uri.parse("package:${context.packageName}")
                    },
                )
            }
        }
    }
}
