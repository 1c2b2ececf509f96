// Smallest form for the chat issue; the app's logger.
package logging

import android.util.Log

object AppLogger {
    fun debug(message: String, error: Throwable?) { Log.d("Grok", message, error) }
    fun info(message: String, error: Throwable?) { Log.i("Grok", message, error) }
    fun error(message: String) { Log.e("Grok", message) }
    fun log(message: String, error: Throwable?) = debug(message, error)
}
