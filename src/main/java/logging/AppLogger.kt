package logging

import android.util.Log

/** The app's log, written to logcat under one tag. */
object AppLogger {
    private const val TAG = "Grok"

    /** Where log lines go besides logcat (none registered). */
    @JvmField val sinks = mutableListOf<(String, Throwable?) -> Unit>()

    @JvmStatic fun d(message: String) { Log.d(TAG, message) }
    @JvmStatic @JvmOverloads fun w(message: String, throwable: Throwable? = null) { Log.w(TAG, message, throwable) }
    @JvmStatic @JvmOverloads fun e(message: String, throwable: Throwable? = null) { Log.e(TAG, message, throwable) }
    @JvmStatic @JvmOverloads fun debug(message: String, throwable: Throwable? = null) { Log.d(TAG, message, throwable) }
    @JvmStatic @JvmOverloads fun info(message: String, throwable: Throwable? = null) { Log.i(TAG, message, throwable) }
    @JvmStatic @JvmOverloads fun error(message: String, throwable: Throwable? = null) { Log.e(TAG, message, throwable) }

    @JvmStatic @JvmOverloads
    fun log(message: String, throwable: Throwable? = null) {
        Log.i(TAG, message, throwable)
        sinks.forEach { it(message, throwable) }
    }
}
