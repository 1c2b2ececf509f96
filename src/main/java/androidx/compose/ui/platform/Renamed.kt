// Compose ui-platform names under their R8 names. Kotlin cannot name the real file class
// AndroidCompositionLocals_androidKt, so its callers import AndroidLocals under that name.
package androidx.compose.ui.platform

import androidx.compose.ui.Modifier

object AndroidLocals {
    /** LocalContext */
    @JvmField val b = LocalContext
}

object a_2 {
    /** testTag(tag) */
    @JvmStatic fun a(modifier: Modifier, tag: String): Modifier = modifier.testTag(tag)
}
