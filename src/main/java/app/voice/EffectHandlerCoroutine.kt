/*
 * Handles one VoiceEvent from the voice screen, either by showing a connection-error toast or by
 * resolving a permission request. Both permission paths follow the same order. If the permission
 * is already granted, true goes straight to the controller. If a rationale is due, the matching
 * flag's value is set to true and nothing is launched. Otherwise the system request is launched.
 * The notification request may be null, and below Android 13 it counts as granted, because
 * POST_NOTIFICATIONS needs no runtime grant there.
 */
@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package app.voice

import B0.k0_2
import ai.x.grok.R
import android.Manifest
import android.content.Context
import android.os.Build
import android.widget.Toast
import app.launcher.PermissionLauncher
import app.logging.AppLogger
import app.permissions.PermissionRequest
import com.google.accompanist.permissions.PermissionStatus
import app.permissionutil.shouldShowRationale

internal suspend fun EffectHandler(
    effect: VoiceEvent,
    controller: PermissionResultListener,
    recordAudioPermission: PermissionRequest,
    recordAudioPermissionLauncher: PermissionLauncher,
    notificationPermission: PermissionRequest?,
    notificationPermissionLauncher: PermissionLauncher,
    context: Context,
    showRecordAudioRationale: k0_2,
    showNotificationRationale: k0_2
) {
    AppLogger.log("Grok Voice effect handler: effect $effect")

    when (effect) {
        VoiceEvent.ShowToast -> {
            val text = context.resources.getString(R.string.shares_connection_error)
            val duration = Toast.LENGTH_SHORT
            Toast.makeText(context, text, duration).show()
        }
        VoiceEvent.RecordAudioPermissionRequest -> {
            // Checking Granted first keeps a dialog from opening for a permission that is already
            // held.
            if (recordAudioPermission.status == PermissionStatus.Granted) {
                AppLogger.log("Record audio permission already granted")
                controller.onRecordAudioResult(true)
            } else if (recordAudioPermission.status.shouldShowRationale) {
                AppLogger.log("Record audio permission rationale should be displayed")
                showRecordAudioRationale.value = true
            } else {
                AppLogger.log("Launching record audio permission request")
                recordAudioPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            }
        }
        VoiceEvent.NotificationPermissionRequest -> {
            // With a null request, this safe call and the null check below both fail, so control
            // falls through to the SDK check.
            if (notificationPermission?.status == PermissionStatus.Granted) {
                AppLogger.log("Notification permission already granted")
                controller.onNotificationPermissionResult(true)
            } else if (
                notificationPermission != null &&
                notificationPermission.status.shouldShowRationale
            ) {
                AppLogger.log("Notification permission rationale should be displayed")
                showNotificationRationale.value = true
            } else {
                // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so older
                // devices report success without a dialog.
                if (
                    Build.VERSION.SDK_INT
                    >= Build.VERSION_CODES.TIRAMISU
                ) {
                    AppLogger.log("Launching notification permission request")
                    notificationPermissionLauncher.launch(
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                } else {
                    AppLogger.log("Notification permission already granted")
                    controller.onNotificationPermissionResult(true)
                }
            }
        }
    }
}
