/*
 * Wraps ConsumerApi calls in handleResponse so that each one returns a Result instead of a raw
 * Retrofit response.
 */
package com.garvatro.components.rememberme.data

import com.garvatro.components.interfaces.model.TokenDetailsResponse
import com.garvatro.components.rememberme.data.handler.handleResponse
import com.garvatro.components.rememberme.model.CreateMerchantTokenRequest
import com.garvatro.components.rememberme.model.GetWalletResponse
import javax.inject.Inject
import okhttp3.Headers

internal class ConsumerRepository @Inject constructor(private val api: ConsumerApi) {

    suspend fun createMerchantToken(
        jwtToken: String,
        publicKey: String,
        consumerId: String,
        paymentMethodId: String
    ): Result<Pair<Headers, TokenDetailsResponse>> =
        handleResponse {
            // publicKey becomes the request body, and the two ids fill the matching path segments.
            api.createMerchantToken(
                jwtToken = jwtToken,
                body = CreateMerchantTokenRequest(publicKey),
                consumerId = consumerId,
                paymentMethodId = paymentMethodId
            )
        }

    suspend fun getWallet(
        jwtToken: String,
        consumerId: String
    ): Result<GetWalletResponse> = handleResponse {
        // mapCatching drops the headers and keeps only the body; a failed Result from
        // handleResponse passes through unchanged.
        api.getWallet(jwtToken, consumerId)
    }.mapCatching { it.second }

}
