/*
 * Turns incoming Firebase push messages into app notifications. Each message is first tracked
 * through the helper. If Braze recognizes and handles it, only a receive log is written and
 * processing ends. Otherwise, messages whose version is not "v1" are copied into WorkManager input
 * for a background worker through scheduleJob. Up to two notifications may then be posted: one
 * from the message's notification block, opening its "url" field, and one from the data fields "t"
 * and "a", opening "uri" or a home page. Both route clicks through NewDeepLinkHandlerActivity with
 * the template and messageId as extras.
 */
package com.melvovan.mobile.basicservice.cloudmessaging

import android.app.Application
import android.content.Intent
import android.net.Uri

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.app.deeplinks.NewDeepLinkHandlerActivity
import com.melvovan.mobile.basicservice.pushnotifications.CustomExpandedPushNotification
import com.melvovan.mobile.braze.BrazeLog
import com.melvovan.mobile.commons.extentions.equalsIgnoreCase
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

import org.json.JSONObject
import org.koin.core.context.GlobalContext

import timber.log.Timber

class MelvoVanFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Only delegates to the superclass; any exception goes to the shared handler instead of
     * escaping the service.
     */
    override fun onNewToken(token: String) {
        try {
            super.onNewToken(token)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onNewToken", e, "com.melvovan.mobile.basicservice.cloudmessaging")
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            Timber.d("onMessageReceived, start, from: ${remoteMessage.from}")

            MelvoVanFirebaseMessagingHelper.trackNotificationReceivedNR(remoteMessage)

            // The && short-circuits, so handleBrazeRemoteMessage runs only for messages Braze
            // recognizes. A recognized message it returns false for falls through to the app's own
            // handling below.
            val isMessageHandledByBraze =
                BrazeFirebaseMessagingService.isBrazePushNotification(remoteMessage) &&
                    BrazeFirebaseMessagingService.handleBrazeRemoteMessage(
                        this,
                        remoteMessage
                    )
            if (isMessageHandledByBraze) {
                Timber.d("onMessageReceived, handled by Braze")
                var dataUri: String? = null
                // Any failure while parsing leaves dataUri null, so the receive log is still
                // written.
                runCatching {
                    dataUri = Uri.parse(remoteMessage.data["uri"])?.toString()
                }
                BrazeLog.logReceivePush(dataUri)
                // Braze-handled messages skip worker scheduling and both notification paths.
                return
            }

            Timber.d("onMessageReceived, data message: ${remoteMessage.data}")
            val version: String? = remoteMessage.data["version"]
            // Missing keys default to empty strings, so the intents below never get null data or
            // extras; version alone stays nullable for the comparison.
            val finalURL = remoteMessage.data["url"] ?: ""
            val clickEventType = remoteMessage.data["template"] ?: ""
            val uniqueID = remoteMessage.data["messageId"] ?: ""
            // For example, "v2" schedules the worker, while "V1" matches case-insensitively and is
            // handled only by the notification paths below.
            if (!VERSION_V1.equalsIgnoreCase(version)) {
                scheduleJob(remoteMessage.data)
            }

            // notification message
            remoteMessage.notification?.let { notification ->
                runCatching {
                    // The Application comes from the Koin global container. A failure here or
                    // while building is logged, and the data-message block below still runs.
                    val application: Application = GlobalContext.get().get()
                    val intent =
                        Intent(application, NewDeepLinkHandlerActivity::class.java)
                    // An absent "url" yields an intent whose data is an empty URI.
                    intent.data = Uri.parse(finalURL)
                    intent.putExtra("from_push", true)
                    intent.putExtra("clickEventType", clickEventType)
                    intent.putExtra("MESSAGE_ID", uniqueID)

                    val title = notification.title ?: ""
                    val body = notification.body ?: ""
                    // A missing imageUrl still passes a one-element array holding an empty string,
                    // unlike the data path, which passes null.
                    val notif =
                        CustomExpandedPushNotification.Builder(application)
                            .contentTitle(title)
                            .contentText(body)
                            .imgUrls(arrayOf(notification.imageUrl?.toString() ?: ""))
                            .build()

                    MelvoVanFirebaseMessagingHelper.triggerNotification(
                        application,
                        intent,
                        title,
                        body,
                        notif
                    )
                }.onFailure {
                    AnalyticsUtil.getInstance().logException(it)
                }
            }

            // Payload (Data Message)
            runCatching {
                // Independent of the block above, so a message carrying both a notification block
                // and "t"/"a" fields posts two notifications.
                val application: Application = GlobalContext.get().get()
                val intent = Intent(application, NewDeepLinkHandlerActivity::class.java)

                // without a deep link the push opens the home page
                val iHubDeepLink = remoteMessage.data["uri"] ?: "https://www.store.example/home"
                intent.data = Uri.parse(iHubDeepLink)
                intent.putExtra("clickEventType", clickEventType)
                intent.putExtra("MESSAGE_ID", uniqueID)

                // The data keys "t" and "a" carry the title and body for this path.
                val title = remoteMessage.data["t"] ?: ""
                val body = remoteMessage.data["a"] ?: ""

                val extraJsonData = remoteMessage.data["extra"]
                // A missing "extra" parses as an empty object. Malformed JSON throws to the
                // onFailure below, so no data notification is posted.
                val jsonExtra = JSONObject(extraJsonData ?: "{}")
                // getString throws when the key is absent, and runCatching turns that into a null
                // imgUrl.
                val imgUrl = runCatching {
                    jsonExtra.getString("appboy_image_url")
                }.getOrNull()
                // A null imgUrl gives no array, so no image is loaded.
                val imgUrls = imgUrl?.let { arrayOf(it) }

                // Both must be non-blank; a message without these fields produces no notification
                // from this block.
                if (title.isNotBlank() && body.isNotBlank()) {
                    val notif =
                        CustomExpandedPushNotification.Builder(application)
                            .contentTitle(title)
                            .contentText(body)
                            .imgUrls(imgUrls)
                            .build()
                    MelvoVanFirebaseMessagingHelper.triggerNotification(
                        application,
                        intent,
                        title,
                        body,
                        notif
                    )
                }
            }.onFailure {
                AnalyticsUtil.getInstance().logException(it)
            }
        } catch (e: Exception) {
            // Catches anything escaping the runCatching blocks, such as failures in tracking or
            // Braze handling.
            HandleExceptionUtils.handleException("onMessageReceived", e, "com.melvovan.mobile.basicservice.cloudmessaging")
        }
    }

    /**
     * Keys under which scheduleJob stores message fields in the worker's input Data.
     */
    companion object {

        const val MESSAGE_ID = "MESSAGE_ID"
        const val PID_KEY = "PID_KEY"
        const val PROD_NAME_KEY = "PROD_NAME_KEY"
        const val ORDER_NUMBER_KEY = "ORDER_NUMBER_KEY"
        const val NOTIFICATION_TYPE_KEY = "NOTIFICATION_TYPE_KEY"
        const val IMG_URLS_KEY = "IMG_URLS_KEY"
        const val ORDER_TRACk_NUMBER_KEY = "ORDER_TRACk_NUMBER_KEY"
        const val URL = "URL"
        const val PRODUCT_QTY = "PRODUCT_QTY"
        const val TITLE = "TITLE"
        const val BODY = "BODY"
        const val LOC_LABEL = "LOC_LABEL"
        const val TEMPLATE = "TEMPLATE"
        const val VERSION = "VERSION"
        const val VERSION_V1 = "v1"

        /**
         * Copies a fixed set of message fields under constant keys, for example "loc-label" to
         * LOC_LABEL and "trackingNumber" to ORDER_TRACk_NUMBER_KEY. Fields not listed here are
         * dropped.
         */
        fun scheduleJob(messageData: Map<String, String>) {
            try {
                Timber.d("scheduleJob, start")

                val data = Data.Builder()
                    .putString(PID_KEY, messageData["pid"])
                    .putString(PROD_NAME_KEY, messageData["prodName"])
                    .putString(ORDER_NUMBER_KEY, messageData["orderNumber"])
                    .putString(NOTIFICATION_TYPE_KEY, messageData["notificationType"])
                    .putString(IMG_URLS_KEY, messageData["imgUrls"])
                    .putString(ORDER_TRACk_NUMBER_KEY, messageData["trackingNumber"])
                    .putString(URL, messageData["url"])
                    .putString(PRODUCT_QTY, messageData["productQty"])
                    .putString(TITLE, messageData["title"])
                    .putString(BODY, messageData["body"])
                    .putString(LOC_LABEL, messageData["loc-label"])
                    .putString(TEMPLATE, messageData["template"])
                    .putString(VERSION, messageData["version"])
                    .putString(MESSAGE_ID, messageData["messageId"])
                    .build()

                Timber.d("scheduleJob, data.keyValueMap: ${data.keyValueMap}")

                val work = OneTimeWorkRequest.Builder(MelvoVanCloudMessagingWorker::class.java)
                    .setInputData(data)
                    .build()
                // Enqueues a single one-time request with no constraints set, so the work is
                // handed to WorkManager rather than run inside this service.
                WorkManager.getInstance().beginWith(work).enqueue()
            } catch (e: Exception) {
                HandleExceptionUtils.handleException("scheduleJob", e, "com.melvovan.mobile.basicservice.cloudmessaging")
            }
        }
    }
}
