package app.screen

import android.Manifest
import androidx.activity.result.ActivityResultLauncher

/** Asks for the camera permission; once it is granted the screen opens the camera. */
fun launchCamera(launcher: ActivityResultLauncher<Array<String>>) = launcher.launch(arrayOf(Manifest.permission.CAMERA))
