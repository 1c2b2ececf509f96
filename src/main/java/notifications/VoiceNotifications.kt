package notifications

import android.app.Notification
import android.os.Build

/** The voice call notification: ongoing, a call, and shown at once when the service starts. */
fun notificationBuilderForVoice(builder: Notification.Builder): Notification.Builder {
    builder.setOngoing(true).setCategory(Notification.CATEGORY_CALL)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        builder.setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE)
    }
    return builder
}
