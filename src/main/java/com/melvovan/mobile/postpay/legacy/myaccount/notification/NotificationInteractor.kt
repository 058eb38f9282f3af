/*
 * Declares the push notification contract: saving a preference payload, fetching preferences
 * through a callback, and separate callbacks for fetched or saved results and for cloud messaging
 * registration finishing.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.notification

import com.melvovan.mobile.core.models.legacy.PushNotificationInterface
import com.melvovan.mobile.postpay.legacy.myaccount.notification.model.PushNotificationJsonModel

interface NotificationInteractor {

    fun savePreferences(pushNotificationInterface: PushNotificationInterface)

    fun getNotificationPreferences(callback: NotificationCallback)

    /**
     * The fetch result arrives in notificationResponse, and the save outcome arrives as a boolean
     * in saveNotificationResponse.
     */
    interface NotificationCallback {
        fun notificationResponse(model: PushNotificationJsonModel)
        fun saveNotificationResponse(successful: Boolean)
    }

    interface CloudMessagingRegistrationCallback {
        fun onCloudMessagingRegistrationComplete(pushNotificationInterface: PushNotificationInterface)
    }
}
