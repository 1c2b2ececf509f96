// The app logger under its R8 package Ba.
package Ba

object a_2 {
    /** Logs [error] with an optional [message]. */
    @JvmStatic fun c(message: String?, error: Throwable) = logging.AppLogger.w(message ?: "", error)
}
