package com.garvatro.components.core.data.remote

import com.garvatro.components.core.network.model.request.CardCvvTokenPayload
import com.garvatro.components.core.network.model.response.CardCvvTokenResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The API to make all calls to the API Gateway
 */
internal interface CardCvvTokenizeApi {

    /**
     * Calls the CVV tokenize API and returns a response or an error
     *
     * @param contentType Constant: "application/json"
     * @param ckoServiceName Constant: "CheckoutAndroidComponents"
     * @param ckoServiceVersion version of framework
     * @param authorization authorization token
     * @param body the body of the request
     * @return response or error
     */
    @POST("/tokens")
    suspend fun createCvvToken(
        @Header("Content-Type") contentType: String = "application/json",
        @Header("Cko-Service-Name") ckoServiceName: String = "CheckoutAndroidComponents",
        @Header("Cko-Service-Version") ckoServiceVersion: String = "2.6.0",
        @Header("Authorization") authorization: String,
        @Body body: CardCvvTokenPayload,
    ): Response<CardCvvTokenResponse>
}
