/*
 * Contract for sending a new push token to the server and getting back the raw response body.
 */
package com.melvovan.mobile.basicservice.cloudmessaging.repository

import io.reactivex.Single
import okhttp3.ResponseBody

interface PushNotificationRepository{
    fun updateRegistrationId(newToken: String): Single<ResponseBody>
}
