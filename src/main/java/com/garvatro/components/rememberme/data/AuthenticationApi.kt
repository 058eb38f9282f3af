/*
 * Declares the Retrofit endpoints for the authentication flow: creating a hint from a request
 * body, creating a challenge, and responding to a challenge by its id. Each call sends service
 * name and version headers with defaults and returns the raw Response, so status checks are left
 * to the caller.
 */
package com.garvatro.components.rememberme.data

import com.garvatro.components.rememberme.model.authentication.CreateChallengeRequestBody
import com.garvatro.components.rememberme.model.authentication.CreateChallengeResponse
import com.garvatro.components.rememberme.model.authentication.CreateHintRequest
import com.garvatro.components.rememberme.model.authentication.CreateHintResponse
import com.garvatro.components.rememberme.model.authentication.RespondChallengeRequest
import com.garvatro.components.rememberme.model.authentication.RespondChallengeResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

internal interface AuthenticationApi {

    /**
     * Paths begin with a slash, so Retrofit resolves them against the host of the base URL and
     * drops any path the base URL carries.
     */
    @POST("/authentication/challenges")
    suspend fun createChallenge(
        @Header("Cko-Service-Name") ckoServiceName: String = "CheckoutAndroidComponents",
        @Header("Cko-Service-Version") ckoServiceVersion: String = "2.6.0",
        @Body body: CreateChallengeRequestBody
    ): Response<CreateChallengeResponse>

    @POST("/authentication/hints")
    suspend fun createHint(
        @Header("Cko-Service-Name") ckoServiceName: String = "CheckoutAndroidComponents",
        @Header("Cko-Service-Version") ckoServiceVersion: String = "2.6.0",
        @Body body: CreateHintRequest
    ): Response<CreateHintResponse>

    /**
     * challengeId fills the {challengeId} path segment, which Retrofit percent-encodes by default.
     */
    @POST("/authentication/challenges/{challengeId}/respond")
    suspend fun respondChallenge(
        @Path("challengeId") challengeId: String,
        @Header("Cko-Service-Name") ckoServiceName: String = "CheckoutAndroidComponents",
        @Header("Cko-Service-Version") ckoServiceVersion: String = "2.6.0",
        @Body body: RespondChallengeRequest
    ): Response<RespondChallengeResponse>

}
