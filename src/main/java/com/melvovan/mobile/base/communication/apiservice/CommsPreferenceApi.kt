/*
 * Declares Retrofit calls for communication preferences and the message center. Each returns an
 * RxJava Observable that sends one request per subscription. Every path starts with "/", so it
 * resolves from the host root whatever path the base URL has.
 */
package com.melvovan.mobile.base.communication.apiservice

import com.melvovan.mobile.postpay.communicationprefs.model.CommsPreferenceModel
import com.melvovan.mobile.postpay.messagecenter.models.message.MessageApi
import com.melvovan.mobile.postpay.myaccount.model.NewMessageCounts
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CommsPreferenceApi {

    @GET("/gateway/Preference")
    fun getCommsPreference(): Observable<CommsPreferenceModel>

    /**
     * Overload of the call above that sets the Authorization header from the given token, for this
     * request only.
     */
    @GET("/gateway/Preference")
    fun getCommsPreference(@Header("Authorization") token: String): Observable<CommsPreferenceModel>

    /**
     * Each path value fills one segment, and subscribe is written as true or false. Response<Void>
     * gives the status without parsing a body and does not raise an error on non-2xx.
     */
    @PUT("/gateway/Preference/{channel}/{storeId}/{notificationName}/{subscribe}")
    fun subscribe(
        @Path("channel") channel: String,
        @Path("storeId") storeId: String,
        @Path("notificationName") notificationName: String,
        @Path("subscribe") subscribe: Boolean,
        @Body pushPreferencesBody: RequestBody
    ): Observable<Response<Void>>

    @GET("/gateway/MessageCenter/GetMessagesCount")
    fun getMessagesCount(): Observable<NewMessageCounts>

    /** One page of messages for the filter and message type. */
    @GET("/gateway/MessageCenter/GetFilterMessages")
    fun getFilterMessages(
        @Query("filterType") filterType: Int,
        @Query("messageType") messageType: Int,
        @Query("page") page: Int
    ): Observable<MessageApi>

    /** Marks the messages in the body ({"messageIds": [...]}) as read. */
    @PUT("/gateway/MessageCenter/SetRead")
    fun setRead(@Body requestBody: RequestBody): Observable<Boolean>

    /** Marks the messages in the body ({"messageIds": [...]}) as unread. */
    @PUT("/gateway/MessageCenter/SetUnRead")
    fun setUnRead(@Body requestBody: RequestBody): Observable<Boolean>
}
