// Smallest form for the history issue; the app's logger (other issues write the full one).
package logging

import android.util.Log

object AppLogger {
    /** The installed loggers, by name (read, never used, by the history list mappers). */
    @JvmField
    val loggers: LinkedHashMap<String, Any> = LinkedHashMap()

    @JvmStatic
    fun log(message: String, error: Throwable?) {
        Log.d("Grok", message, error)
    }
}
