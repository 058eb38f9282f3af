/*
 * Declares the Retrofit endpoints for reading communication preferences and setting one
 * subscription; both are suspend functions.
 */
package com.melvovan.mobile.prepay.api

import com.melvovan.mobile.postpay.communicationprefs.model.PushPreferencesBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface CommsApi {
    @GET("gateway/preference")
    suspend fun getPreference(): CommsPreferenceResponse

    /**
     * Returns the raw Response with no body, so callers must check its status; the Boolean becomes
     * a literal true or false path segment.
     */
    @PUT("/gateway/Preference/{channel}/{storeId}/{notificationName}/{subscribe}")
    suspend fun subscribe(
        @Path("channel") channel: String,
        @Path("storeId") storeId: String,
        @Path("notificationName") notificationName: String,
        @Path("subscribe") subscribe: Boolean,
        @Body pushPreferencesBody: PushPreferencesBody
    ): Response<Void>
}
