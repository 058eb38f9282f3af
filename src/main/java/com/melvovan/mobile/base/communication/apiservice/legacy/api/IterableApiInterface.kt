/*
 * Declares the Retrofit endpoints for in-app messages: one GET that fetches a user's messages and
 * three POSTs that report opens, clicks and consumption. Each returns an RxJava Single of the
 * parsed response.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api

import com.melvovan.mobile.basicservice.iterable.models.ConsumeInAppNotificationRequest
import com.melvovan.mobile.basicservice.iterable.models.GetInAppMessagesResponse
import com.melvovan.mobile.basicservice.iterable.models.InAppClickRequest
import com.melvovan.mobile.basicservice.iterable.models.InAppOpenRequest
import com.melvovan.mobile.basicservice.iterable.models.InAppResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface IterableApiInterface {
    /**
     * The paths have no leading slash, so they resolve under the base URL's own path. An email
     * left at its default of null makes Retrofit drop that query parameter.
     */
    @GET("api/inApp/getMessages")
    fun getInAppMessages(
        @Query("email") email: String? = null,
        @Query("userId") userId: String,
        @Query("count") count: Int,
        @Query("platform") platform: String = "Android",
        @Query("SDKVersion") sdkVersion: String = "none"
    ): Single<GetInAppMessagesResponse>

    /**
     * Each Single emits one value; a non-2xx status arrives as an error rather than as a response.
     */
    @POST("api/events/trackInAppOpen")
    fun postInAppOpen(
        @Body requestBody: InAppOpenRequest
    ): Single<InAppResponse>

    @POST("api/events/trackInAppClick")
    fun postInAppClick(
        @Body requestBody: InAppClickRequest
    ): Single<InAppResponse>

    @POST("api/events/inAppConsume")
    fun postConsumeInApp(
        @Body requestBody: ConsumeInAppNotificationRequest
    ): Single<InAppResponse>
}
