package com.garvatro.components.rememberme.data

import com.garvatro.components.rememberme.data.handler.handleResponse
import com.garvatro.components.rememberme.model.CvvTokenResponse
import javax.inject.Inject
import okhttp3.Headers

/**
 * Exceptions from the API call are never thrown from here; they come back wrapped in the returned
 * Result by handleResponse.
 */
internal class TokeniseRepository @Inject constructor(
    private val api: TokeniseApi
) {
    /**
     * Create a CVV token.
     *
     * @param cvv The CVV to tokenize.
     * @param publicKey Public key for authentication.
     * @return Result of the API response.
     */
    suspend fun createCvvToken(
        cvv: String?,
        publicKey: String
    ): Result<Pair<Headers, CvvTokenResponse>> = handleResponse {
        // A null cvv is passed to the API unchanged; no check is made here before the request.
        api.createCvvToken(cvv, publicKey)
    }
}
