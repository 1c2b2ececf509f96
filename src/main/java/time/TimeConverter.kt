package time

import kotlinx.datetime.Instant
import kotlinx.datetime.toKotlinInstant

/** Converts the backend's timestamps (Wire maps them to java.time.Instant). */
object TimeConverter {
    @JvmStatic
    fun fromInstant(instant: java.time.Instant): Instant = instant.toKotlinInstant()
}

/** The backend's timestamps (java.time.Instant from Wire) as kotlinx Instants. */
fun java.time.Instant.toKotlinInstant(): Instant = TimeConverter.fromInstant(this)
