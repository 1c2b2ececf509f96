// Smallest form for the chat issue; the compose issue owns the renamed-name joins of package F.
package F

import androidx.activity.result.ActivityResultLauncher

/** androidx.activity's ActivityResultLauncher; `a` is `launch`. */
typealias n_2 = ActivityResultLauncher<Any?>

fun n_2.a(input: Any?) = launch(input)
