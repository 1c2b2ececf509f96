package time

import kotlinx.datetime.Instant
import kotlinx.datetime.toKotlinInstant

/** Converts the backend's timestamps (Wire maps them to java.time.Instant). */
object TimeConverter {
    @JvmStatic
    fun fromInstant(instant: java.time.Instant): Instant = instant.toKotlinInstant()
}
