package com.melvovan.chatbot.keepalive

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import com.melvovan.chatbot.R

/**
 * Short foreground service that keeps the process alive while a chat response streams. Stops itself
 * once the platform's short-service timeout fires.
 */
class ChatStreamService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A missing extra becomes an empty string, so the notification is still built and
        // startForeground is still called.
        val title = intent?.getStringExtra(EXTRA_TITLE).orEmpty()
        val text = intent?.getStringExtra(EXTRA_TEXT).orEmpty()
        val notification = buildNotification(title, text)
        // On Android 14+ the foreground service type is passed at start; this runs as a short service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // startForeground must run soon after startForegroundService, or the platform stops
            // the app.
            startForeground(
                NOTIFICATION_ID,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_SHORT_SERVICE
            )
        } else {
            @Suppress("DEPRECATION")
            startForeground(NOTIFICATION_ID, notification)
        }
        // Not restarted if the process is killed.
        return START_NOT_STICKY
    }

    /**
     * Both timeout overloads stop the service; leaving a short service running past its timeout is
     * not allowed by the platform.
     */
    override fun onTimeout(startId: Int) = stopSelf()

    override fun onTimeout(startId: Int, fgsType: Int) = stopSelf()

    private fun buildNotification(title: String, text: String): Notification {
        val manager = getSystemService(NotificationManager::class.java)
        // Creating a channel that already exists leaves it unchanged, so calling this on every
        // start is harmless.
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, "melvoVan", NotificationManager.IMPORTANCE_LOW)
        )
        return Notification.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.icon_pure_logo)
            .setContentTitle(title)
            .setContentText(text)
            .setOngoing(true)
            .build()
    }

    companion object {
        const val EXTRA_TITLE = "chatbot.keepalive.title"
        const val EXTRA_TEXT = "chatbot.keepalive.text"
        private const val CHANNEL_ID = "chatbot_stream_keepalive"
        private const val NOTIFICATION_ID = 23150
    }
}
