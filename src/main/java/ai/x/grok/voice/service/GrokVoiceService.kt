/*
 * Runs a voice-session service that is both bound and started. Binds count connections and hand
 * out one shared VoiceBinder, and the service stops itself when the count returns to zero. Each
 * start command posts the voice notification on a high-importance channel and promotes the service
 * to the foreground. On Android 12 and up, the notification is an ongoing-call notification built
 * from the intent's muted, connected and started extras, with mute and close actions sent as
 * package-scoped broadcasts.
 */
package ai.x.grok.voice.service

import ai.x.grok.R
import logging.AppLogger
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Person
import android.app.Service
import android.content.Intent
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import binding.VoiceBinder
import notifications.notificationBuilderForVoice

open class GrokVoiceService : Service() {
    private var connectionCount = 0

    private val binder: VoiceBinder =
        VoiceBinder()

    final override fun onBind(intent: Intent?): IBinder {
        connectionCount++
        return binder
    }

    final override fun onUnbind(intent: Intent?): Boolean {
        connectionCount--
        if (connectionCount == 0) {
            stopSelf()
        }
        // Returning false asks the platform not to call onRebind when clients bind again.
        return false
    }

    final override fun onCreate() {
        super.onCreate()

        AppLogger.d("GrokVoiceService - onCreate called")
    }

    final override fun onDestroy() {
        super.onDestroy()

        AppLogger.d("GrokVoiceService - onDestroy called")
    }

    final override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        AppLogger.d("GrokVoiceService - onStartCommand called")

        val channelId = "grok_voice_channel"
        // A fixed id, so each start command replaces the one notification instead of adding
        // another.
        val notificationId = 42

        // Creating a channel with an existing id on every start keeps the user's changes to its
        // settings; failures are only logged.
        val channel =
            NotificationChannel(channelId, "Grok Voice", NotificationManager.IMPORTANCE_HIGH)
        try {
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager?.createNotificationChannel(channel)
        } catch (e: Exception) {
            AppLogger.w("GrokVoiceService - Failed to create notification channel: ${e.message}")
        }

        // Older versions get a bare notification carrying just the small icon and default
        // priority.
        val notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val person = Person.Builder()
                .setBot(true)
                .setName("Grok Voice")
                .setIcon(Icon.createWithResource(this, R.drawable.grok_bot_avatar))
                .setImportant(true)
                .build()

            val intentAction = "xai-grok://voice"
            // Tapping opens the voice deep link in an activity; each PendingIntent here has its
            // own request code: 1 content, 2 close, 3 mute, 4 unmute.
            val contentIntent = PendingIntent.getActivity(
                this,
                1,
                Intent(Intent.ACTION_VIEW, Uri.parse(intentAction)),
                PendingIntent.FLAG_IMMUTABLE,
            )

            // A missing intent or extra reads as not muted and not connected, and started defaults
            // to now; it becomes the notification's setWhen time.
            val muted = intent?.getBooleanExtra("muted", false) ?: false
            val connected =
                intent?.getBooleanExtra("connected", false) ?: false
            val started = intent?.getLongExtra("started", System.currentTimeMillis()
            ) ?: System.currentTimeMillis()

            // The action offers the opposite of the current state: muted=true gives the pause
            // icon, label Unmute, code 4 and ACTION_UNMUTE; muted=false gives play, Mute, 3 and
            // ACTION_MUTE.
            val iconRes = if (muted) R.drawable.ic_pause else R.drawable.ic_play
            val titleText = if (muted) "Unmute" else "Mute"
            val requestCode = if (muted) 4 else 3
            val actionString = if (muted) "ai.x.grok.voice.ACTION_UNMUTE" else "ai.x.grok.voice.ACTION_MUTE"
            val muteAction = Notification.Action.Builder(
                Icon.createWithResource(this, iconRes),
                titleText,
                PendingIntent.getBroadcast(
                    this,
                    requestCode,
                    Intent(actionString).setPackage(packageName),
                    PendingIntent.FLAG_IMMUTABLE,
                ),
            ).build()

            // Serves as the call style's hang-up action; setPackage limits delivery of these
            // broadcasts to this app's package.
            val closeIntent = PendingIntent.getBroadcast(
                this,
                2,
                Intent("ai.x.grok.voice.ACTION_CLOSE").setPackage(packageName),
                PendingIntent.FLAG_IMMUTABLE,
            )

            // Connection state wins over mute: connected=false with muted=true still shows
            // Connecting....
            val contentText = if (!connected) {
                "Connecting..."
            } else if (muted) {
                "Microphone muted"
            } else {
                "Listening..."
            }
            val style = Notification.CallStyle.forOngoingCall(person, closeIntent)

            val partialBuilder = Notification.Builder(this, channelId)
                .setContentIntent(contentIntent)
                .setSmallIcon(R.drawable.ic_voice)
                .setStyle(style)
                .setWhen(started)
                .setContentText(contentText)
                .setActions(muteAction)

            notificationBuilderForVoice(partialBuilder).build()
        } else {
            NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_voice)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .build()
        }

        AppLogger.d("GrokVoiceService - Starting Grok Voice Service with notification ID: $notificationId")
        try {
            // If foreground promotion throws SecurityException, it is logged and the command still
            // returns normally.
            startForeground(notificationId, notification)
        } catch (e: SecurityException) {
            AppLogger.w("GrokVoiceService - Failed to start foreground service: ${e.message}")
        }

        // After the process is killed, the system does not restart the service unless new start
        // intents are pending.
        return START_NOT_STICKY
    }
}
