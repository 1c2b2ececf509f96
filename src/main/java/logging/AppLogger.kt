package logging

import android.util.Log

/**
 * The app's one logger: every level goes to logcat under the tag "Grok".
 */
object AppLogger {
    private const val TAG = "Grok"

    /** The installed loggers, by name (read, never used, by the history list mappers). */
    @JvmField val loggers: LinkedHashMap<String, Any> = LinkedHashMap()

    @JvmStatic @JvmOverloads fun d(message: String, throwable: Throwable? = null) { Log.d(TAG, message, throwable) }
    @JvmStatic @JvmOverloads fun debug(message: String, throwable: Throwable? = null) { Log.d(TAG, message, throwable) }
    @JvmStatic @JvmOverloads fun info(message: String, throwable: Throwable? = null) { Log.i(TAG, message, throwable) }
    @JvmStatic @JvmOverloads fun log(message: String, throwable: Throwable? = null) { Log.i(TAG, message, throwable) }
    @JvmStatic @JvmOverloads fun w(message: String, throwable: Throwable? = null) { Log.w(TAG, message, throwable) }
    @JvmStatic @JvmOverloads fun e(message: String, throwable: Throwable? = null) { Log.e(TAG, message, throwable) }
    @JvmStatic @JvmOverloads fun error(message: String, throwable: Throwable? = null) { Log.e(TAG, message, throwable) }
}

/** The same logger under its other name. */
typealias AppLog = AppLogger

/** The same logger under the name messaging/ uses. */
typealias Logger = AppLogger

/** The installed loggers, as the child wiring reads them. */
val AppLogger.sinks get() = loggers
