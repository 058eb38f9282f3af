/*
 * Sends a new push registration token to the account API. The token, a fixed OS code of 1 and the
 * device ID read from the context are packed into a NotificationInfo, which is posted together
 * with the current authorization header.
 */
package com.melvovan.mobile.basicservice.cloudmessaging.repository

import android.content.Context
import com.melvovan.mobile.base.communication.apiservice.legacy.api.myaccount.v2.SecureMyAccountApiInterface
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.Utils
import com.melvovan.mobile.postpay.legacy.myaccount.notification.model.NotificationInfo
import io.reactivex.Single
import okhttp3.ResponseBody

class PushNotificationRepositoryImpl(val myAccountApi: SecureMyAccountApiInterface, val context: Context) : PushNotificationRepository {

    override fun updateRegistrationId(newToken: String): Single<ResponseBody> {
        val notificationInfo = NotificationInfo()
        notificationInfo.regID = newToken
        notificationInfo.devOS = 1
        notificationInfo.devID = Utils.getDeviceID(context)
        // The authorization header is looked up when this method is called, not later when the
        // returned Single is used.
        return myAccountApi.postUpdateRegistrationId(MelvoVanAccountManager.getAuthorizationHeader(),
				notificationInfo)
    }
}
