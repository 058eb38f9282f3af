/*
 * Declares gateway endpoints for communication preferences and the message count. Reading
 * preferences and subscribing each come in an RxJava form and a suspend form that hit the same
 * path.
 */
package com.melvovan.mobile.product.network.externalapi

import com.melvovan.mobile.postpay.communicationprefs.model.CommsPreferenceModel
import com.melvovan.mobile.postpay.myaccount.model.NewMessageCounts
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface CommsPreferenceApi {

    @GET("/gateway/Preference")
    fun getCommsPreference(): Observable<CommsPreferenceModel>

    @GET("/gateway/Preference")
    suspend fun getNeoCommsPreference(): CommsPreferenceModel

    @GET("/gateway/MessageCenter/GetMessagesCount")
    fun getMessagesCount(): Observable<NewMessageCounts>

    /**
     * All four path segments must be filled, and subscribe is written into the URL as true or
     * false. Returning Response<Void> hands back any status code as a value rather than an error,
     * so the caller must check it.
     */
    @PUT("/gateway/Preference/{channel}/{storeId}/{notificationName}/{subscribe}")
    fun subscribe(
        @Path("channel") channel: String,
        @Path("storeId") storeId: String,
        @Path("notificationName") notificationName: String,
        @Path("subscribe") subscribe: Boolean,
        @Body pushPreferencesBody: RequestBody
    ): Observable<Response<Void>>


    @PUT("/gateway/Preference/{channel}/{storeId}/{notificationName}/{subscribe}")
    suspend fun subscribeNeoComms(
        @Path("channel") channel: String,
        @Path("storeId") storeId: String,
        @Path("notificationName") notificationName: String,
        @Path("subscribe") subscribe: Boolean,
        @Body pushPreferencesBody: RequestBody
    ): Response<Void>

}
