package app.launcher

/** A launcher of the system permission prompt for one permission. */
typealias PermissionLauncher = androidx.activity.compose.ManagedActivityResultLauncher<String, Boolean>
