package app.ui.util

import android.content.Context
import java.util.Locale

// Smallest form (analytics issue) of two functions of ComposeUtils.kt, which is not in the build
// yet: delete this file when that one is.
fun getCurrentLocale(context: Context): Locale =
    context.resources.configuration.locales.takeUnless { it.isEmpty }?.get(0) ?: Locale.getDefault()

fun localeToTag(locale: Locale): String = "${locale.language}_${locale.country}"
