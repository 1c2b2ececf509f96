@file:OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)

package app.permissionutil

import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.shouldShowRationale as accompanistShouldShowRationale

/** Whether the rationale should be shown before asking again (accompanist). */
val PermissionStatus.shouldShowRationale: Boolean get() = accompanistShouldShowRationale
