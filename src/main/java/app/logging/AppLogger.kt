package app.logging

/** The app's logger under this package's name (one object: logging.AppLogger). */
typealias AppLogger = logging.AppLogger
