package app.permissions

// Accompanist's runtime-permission state under the names the voice effect handler uses.
@OptIn(com.google.accompanist.permissions.ExperimentalPermissionsApi::class)
typealias PermissionRequest = com.google.accompanist.permissions.PermissionState
