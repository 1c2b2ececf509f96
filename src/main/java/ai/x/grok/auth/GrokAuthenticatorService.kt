/*
 * Hands binding clients the binder of a GrokAuthenticator built in onCreate; if that lateinit
 * field was never assigned, onBind logs a warning and returns null instead of throwing.
 */
package ai.x.grok.auth

import logging.AppLogger
import android.app.Service
import android.content.Intent
import android.os.IBinder

class GrokAuthenticatorService : Service() {
    override fun onCreate() {
        super.onCreate()
        authenticator = GrokAuthenticator(this)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return try {
            AppLogger.d("GrokAuthenticator onBind")

            authenticator.iBinder
        } catch (e: UninitializedPropertyAccessException) {
            AppLogger.w("GrokAuthenticator was not injected", e)

            null
        }
    }

    private lateinit var authenticator: GrokAuthenticator
}
