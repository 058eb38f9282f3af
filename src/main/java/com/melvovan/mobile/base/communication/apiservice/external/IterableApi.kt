/*
 * Declares Retrofit calls to Iterable's in-app messaging API. Three POSTs report when a message is
 * opened, clicked or consumed, and one GET fetches the messages for a user.
 */
package com.melvovan.mobile.base.communication.apiservice.external

import com.melvovan.mobile.basicservice.iterable.models.ConsumeInAppNotificationRequest
import com.melvovan.mobile.basicservice.iterable.models.GetInAppMessagesResponse
import com.melvovan.mobile.basicservice.iterable.models.InAppClickRequest
import com.melvovan.mobile.basicservice.iterable.models.InAppOpenRequest
import com.melvovan.mobile.basicservice.iterable.models.InAppResponse

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface IterableApi {
    @POST("api/events/trackInAppOpen")
    fun postInAppOpen(@Body inAppOpenRequest: InAppOpenRequest): Observable<InAppResponse>

    @POST("api/events/trackInAppClick")
    fun postInAppClick(@Body inAppClickRequest: InAppClickRequest): Observable<InAppResponse>

    @POST("api/events/inAppConsume")
    fun postConsumeInApp(@Body messageConsumeRequest: ConsumeInAppNotificationRequest): Observable<InAppResponse>

    @GET("api/inApp/getMessages")
    fun getInAppMessages(@Query("email") email: String? = null,
                         @Query("userId") userId: String,
                         @Query("count") count: Int,
                         @Query("platform") platform: String = "Android",
                         @Query("SDKVersion") sdkVersion: String = "none"
    ): Observable<GetInAppMessagesResponse>
}
