/*
 * Declares a Retrofit endpoint that posts an SdEvent as the request body and suspends until the
 * response arrives.
 */
package com.melvovan.mobile.commons.simondata

import com.melvovan.mobile.commons.simondata.model.SdEvent
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {
    @POST("http/v1/collect")
    suspend fun sendEvents(@Body request: SdEvent): Response<Unit>
}
