// Joins of the R8-renamed names of package F to the real library.
package F

import androidx.activity.result.ActivityResultLauncher

/** androidx.activity's ActivityResultLauncher; `a` is `launch`. */
typealias n_2 = ActivityResultLauncher<Any?>

fun n_2.a(input: Any?) = launch(input)
