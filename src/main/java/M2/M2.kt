package M2

import androidx.exifinterface.media.ExifInterface

/** R8 names of AndroidX ExifInterface. */
typealias g_2 = ExifInterface

/** getAttributeInt(tag, defaultValue). */
fun g_2.c(defaultValue: Int, tag: String): Int = getAttributeInt(tag, defaultValue)
