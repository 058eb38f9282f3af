/*
 * Singleton for the app side of Firebase Cloud Messaging: it fetches and stores the device
 * registration token, builds and posts notifications, and logs received messages to New Relic.
 * registerInBackground keeps a counter across calls so that only the first three calls request a
 * token. triggerNotification posts on the melvoVanPush channel. With an expanded payload, it also
 * adds that payload's image, layout and the action buttons supplied by handleNotificationDisable.
 * Failures while building a notification or tracking a received message are caught and logged
 * rather than thrown.
 */
package com.melvovan.mobile.basicservice.cloudmessaging

import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.melvovan.mobile.app.R
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.basicservice.pushnotifications.CustomExpandedPushNotification
import com.melvovan.mobile.basicservice.pushnotifications.CustomNotificationUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.legacy.StringUtil
import com.melvovan.mobile.commons.utils.tracking.logFirebaseMessagingToNewrelic
import com.melvovan.mobile.core.models.legacy.PushNotificationInterface
import com.melvovan.mobile.tracking.utils.FirebaseAppUtil
import org.koin.core.context.GlobalContext
import timber.log.Timber
import java.util.Random

object MelvoVanFirebaseMessagingHelper {
    /**
     * Counts registerInBackground calls made while Firebase is initialized; nothing in this object
     * resets it.
     */
    private var firebaseMessagingCnt: Long = 0L
    private const val CHANNEL_ID = "melvoVanPush"

    fun registerInBackground(pushNotificationInterface: PushNotificationInterface?) {
        if (!FirebaseAppUtil.isFirebaseInitialized())
            return
        // Post-increment means l is the value before this call, so the calls seeing l = 0, 1 and 2
        // fetch a token. From the fourth call on (l = 3), the method only logs the already
        // incremented count, for example 4 on the fourth call.
        val l: Long = firebaseMessagingCnt++
        if (l < 3)
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Timber.d(task.exception, "registerInBackground, FCM getToken failed")
                    return@addOnCompleteListener
                }
                if (task.result == null) {
                    Timber.d("registerInBackground, task.getResult() is null")
                    return@addOnCompleteListener
                }
                if (StringUtil.isNullOrEmpty(task.result)) {
                    Timber.d("registerInBackground, task.getResult().getToken() is null or empty")
                    return@addOnCompleteListener
                }
                Timber.d(
                    "registerInBackground, device registered, registration token: %s",
                    task.result
                )
                // The token is persisted through the account manager with the application context
                // from Koin, then passed to the optional interface.
                MelvoVanAccountManager.setPushNotificationRegistrationId(
                    GlobalContext.get().get<Application>(),
                    task.result
                )
                pushNotificationInterface?.setRegId(task.result)
            }
        else
            logFirebaseMessagingToNewrelic(firebaseMessagingCnt)
    }

    fun triggerNotification(
        appContext: Context,
        targetIntent: Intent,
        contentTitle: String,
        contentText: String,
        expandedPushNotification: CustomExpandedPushNotification?
    ) {
        try {
            Timber.d("triggerNotification, start")
            // Random id from 1000 to 9998, since nextInt(8999) yields 0 to 8998. It is both the
            // notification id and the PendingIntent request code, so separate notifications
            // usually get separate PendingIntents and FLAG_UPDATE_CURRENT does not overwrite
            // another notification's extras. Two notifications drawing the same id replace each
            // other.
            val nid = Random().nextInt(8999) + 1000
            targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val contentIntent = PendingIntent.getActivity(
                appContext,
                nid,
                targetIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val notificationBuilder = NotificationCompat.Builder(appContext, CHANNEL_ID)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setAutoCancel(true)
                .setContentIntent(contentIntent)
                .setLargeIcon(expandedPushNotification?.imageBitmap)
                .setColor(ContextCompat.getColor(appContext, R.color.primary_green))

            // The small icon and the expanded style each depend on a CustomNotificationUtil flag:
            // the launcher mipmap or the pure logo, and a custom layout under
            // DecoratedCustomViewStyle or a plain BigTextStyle showing the full body text.
            if (CustomNotificationUtil.enableCustomNotificationUseOriginalImage())
                notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
            else
                notificationBuilder.setSmallIcon(R.drawable.icon_pure_logo)

            if (CustomNotificationUtil.enableCustomNotification())
                notificationBuilder.setCustomBigContentView(expandedPushNotification)
                    .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            else
                notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(contentText))

            // Action buttons are added only when an expanded payload exists.
            expandedPushNotification?.let {
                handleNotificationDisable(expandedPushNotification, notificationBuilder)
            }

            val notificationManager =
                appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.notify(nid, notificationBuilder.build())
        } catch (e: Exception) {
            // Any exception, such as a failed system-service cast, is logged, and the notification
            // is not posted.
            Timber.d(e, "triggerNotification, exception")
        }
    }

    private fun handleNotificationDisable(
        expandedPushNotification: CustomExpandedPushNotification,
        notificationBuilder: NotificationCompat.Builder
    ) {
        // Either button may be null and is then skipped. An exception while reading or adding them
        // goes to analytics, and triggerNotification still posts the notification without the
        // remaining buttons.
        try {
            val notificationBtnLeft = expandedPushNotification.getNotificationButton0Action()
            val notificationBtnRight = expandedPushNotification.getNotificationButton1Action()
            if (notificationBtnLeft != null)
                notificationBuilder.addAction(notificationBtnLeft)
            if (notificationBtnRight != null)
                notificationBuilder.addAction(notificationBtnRight)
        } catch (e: Exception) {
            AnalyticsUtil.getInstance().logException(e)
        }
    }

    private fun handleNotificationEnable(
        appContext: Context,
        expandedPushNotification: CustomExpandedPushNotification,
        notificationBuilder: NotificationCompat.Builder
    ) {
        // Applies the custom expanded layout, the brand color and DecoratedCustomViewStyle to the
        // given builder in one chain.
        notificationBuilder.setCustomBigContentView(expandedPushNotification)
            .setColor(appContext.getColor(R.color.primary_green))
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
    }

    fun trackNotificationReceivedNR(remoteMessage: RemoteMessage) {
        // runCatching discards any failure so tracking cannot interrupt message handling. Missing
        // notification fields are stored as null bundle values, and the data map is logged as its
        // toString text.
        runCatching {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("fcm_message_received")
                    .withBundle(
                        bundleOf(
                            "data" to remoteMessage.data.toString(),
                            "notification_title" to remoteMessage.notification?.title,
                            "notification_body" to remoteMessage.notification?.body,
                            "notification_image" to remoteMessage.notification?.imageUrl?.toString(),
                            "notification_link" to remoteMessage.notification?.link?.toString(),
                        )
                    )
                    .build()
            )
        }
    }
}
