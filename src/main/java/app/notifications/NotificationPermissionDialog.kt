package app.notifications

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ai.x.grok.R

/** Asks before the system notification prompt: voice mode shows an ongoing notification. */
@Composable
fun NotificationPermissionDialog(onConfirmed: () -> Unit, onDismissed: () -> Unit) =
    AlertDialog(
        onDismissRequest = onDismissed,
        confirmButton = { TextButton(onClick = onConfirmed) { Text("Allow") } },
        dismissButton = { TextButton(onClick = onDismissed) { Text("Not now") } },
        title = { Text("Notifications") },
        text = { Text(stringResource(R.string.need_notifications_enabled)) },
    )
