package com.melvovan.mobile.myaccount.network.api

import com.melvovan.mobile.myaccount.account.v2.model.ImportantUnreadCount
import com.melvovan.mobile.myaccount.messagecenter.v2.model.MarkMessageRequest
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.databean.MessageApiResponse
import com.melvovan.mobile.myaccount.messagecenter.v2.refactor.data.databean.NewAllMessageCounts
import com.melvovan.mobile.postpay.communicationprefs.model.CommsPreferenceModel
import com.melvovan.mobile.postpay.myaccount.model.MessageApi
import com.melvovan.mobile.postpay.myaccount.model.NewMessageCounts

import io.reactivex.Observable

import java.util.TimeZone

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * subscribe and changeNotificationFrequency share one PUT path and differ only by the
 * notificationFreq query. Several other calls come in pairs, an Observable version and a suspend
 * version, that hit the same endpoint.
 */
interface CommsPreferenceApi {

    /**
     *  Returns the communication preferences by channel.
     */
    @GET("/gateway/Preference")
    fun getCommsPreference(): Observable<CommsPreferenceModel>

    /**
     *  Subscribe a notification by a store.
     *  @param channel
     *  @param storeId
     *  @param notificationName
     *  @param subscribe
     */
    @PUT("/gateway/Preference/{channel}/{storeId}/{notificationName}/{subscribe}")
    fun subscribe(@Path("channel") channel: String, @Path("storeId") storeId: String, @Path("notificationName") notificationName: String, @Path("subscribe") subscribe: Boolean, @Body pushPreferencesBody: RequestBody): Observable<Response<Void>>

    /**
     *  Change the notification frequency of a notification by a store
     *  @param channel
     *  @param storeId
     *  @param notificationName
     *  @param subscribe
     *  @param stringFrequency
     */
    @PUT("/gateway/Preference/{channel}/{storeId}/{notificationName}/{subscribe}")
    fun changeNotificationFrequency(@Path("channel") channel: String, @Path("storeId") storeId: String, @Path("notificationName") notificationName: String, @Path("subscribe") subscribe: Boolean, @Query("notificationFreq") stringFrequency: String, @Body pushPreferencesBody: RequestBody): Observable<Response<Void>>

    /**
     *  Subscribe all notification by a store
     *  @param channel
     */
    @PUT("/gateway/Preference/{channel}/subscribe")
    fun subscribeAll(@Path("channel") channel: String, @Body pushPreferencesBody: RequestBody): Observable<Response<Void>>

    /**
     *  Unsubscribe all notification by a store
     *  @param channel
     */
    @PUT("/gateway/Preference/{channel}/unsubscribe")
    fun unsubscribeAll(@Path("channel") channel: String, @Body pushPreferencesBody: RequestBody): Observable<Response<Void>>


    /**
     * Mark messages as unread (in the message body)
     */
    @PUT("/gateway/MessageCenter/SetUnRead")
    fun setUnRead(@Body requestBody: RequestBody): Observable<Boolean>

    /**
     * Mark messages as read (in the message body)
     */
    @PUT("/gateway/MessageCenter/SetRead")
    fun setRead(@Body requestBody: RequestBody): Observable<Boolean>

    /**
     * Mark messages as read (in the message body)
     */
    @PUT("/gateway/MessageCenter/SetRead")
    suspend fun setMessageAsRead(@Body requestBody: RequestBody): Boolean

    /**
     * Mark a message as read by trace ID
     * @param traceId This is a code attached to each unique message. For ease of communication within our internal and 3rd party APIs we will refer to this as the notification ID
     */
    @PUT("/gateway/MessageCenter/SetReadByTraceId")
    fun markMessageReadByMessageId(@Query("traceId") traceId: String): Observable<Boolean>


    /**
     * Get message count
     */
    @GET("/gateway/MessageCenter/GetMessagesCount")
    fun getMessagesCount(): Observable<NewMessageCounts>

    /**
     * Get all messages by filter type
     */
    @GET("/gateway/MessageCenter/GetFilterMessages")
    fun getFilterMessages(@Query("filterType") filterType: Int, @Query("messageType") messageType: Int, @Query("page") page: Int, @Header("device-timezoneid") timezone: String = TimeZone.getDefault().id): Observable<MessageApi>

    /**
     * Same endpoint as getMessagesCount but parsed into NewAllMessageCounts. Because the result is
     * nullable, an empty body gives null instead of failing.
     */
    @GET("/gateway/MessageCenter/GetMessagesCount")
    suspend fun getMessagesCountsByType(): NewAllMessageCounts?

    @GET("/gateway/MessageCenter/importantUnreadCount")
    fun getImportantUnreadCount(): Observable<ImportantUnreadCount>

    /**
     * Get all messages by filter type
     */
    @GET("/gateway/MessageCenter/GetFilterMessages")
    suspend fun getNewFilterStandardMessages(@Query("filterType") filterType: Int, @Query("messageType") messageType: Int, @Query("page") page: Int, @Header("device-timezoneid") timezone: String = TimeZone.getDefault().id): MessageApiResponse?

    /**
     * Get all messages by filter type
     */
    @GET("/gateway/MessageCenter/GetFilterMessages")
    suspend fun getNewFilterImportantMessages(@Query("filterType") filterType: Int,
                                              @Query("messageType") messageType: Int,
                                              @Query("page") page: Int,
                                              @Query("DefaultRows") defaultRows: Int = 100,
                                              @Header("device-timezoneid") timezone: String = TimeZone.getDefault().id): MessageApiResponse?

    /**
     *  Mark Message with Request
     */
    @PUT("/gateway/MessageCenter/markMessages")
    fun markMessages(@Body markMessageRequest: MarkMessageRequest): Observable<Boolean>

    /**
     * Mark all messages as read
     */
    @PUT("/gateway/MessageCenter/markMessages")
    fun markAllMessagesRead(@Body markMessageRequest: MarkMessageRequest): Observable<Boolean>

    /**
     * Mark all messages as read
     */
    @PUT("/gateway/MessageCenter/markMessages")
    suspend fun markAllMessagesAsRead(@Body markMessageRequest: MarkMessageRequest): Boolean

    /**
     * Delete selected messages
     */
    @HTTP(method = "DELETE", path = "/gateway/MessageCenter/messages", hasBody = true)
    fun deleteMessages(@Body requestBody: RequestBody): Observable<Response<Void>>



    /**
     * Delete selected messages
     */
    @HTTP(method = "DELETE", path = "/gateway/MessageCenter/messages", hasBody = true)
    suspend fun deleteSelectedMessages(@Body requestBody: RequestBody): Response<Void>


}
