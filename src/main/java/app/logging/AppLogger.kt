package app.logging

/** The app's logger under this package's name (one object: logging.AppLogger). */
typealias AppLogger = logging.AppLogger

/** The same logger under the name the conversation screen uses. */
typealias Logger = logging.AppLogger

fun logDebug(message: String, throwable: Throwable?) = logging.AppLogger.debug(message, throwable)
