/*
 * Abstracts the authentication calls so that callers get a Result pairing the HTTP response
 * headers with the parsed body, not a raw Retrofit response.
 */
package com.garvatro.components.rememberme.data

import com.garvatro.components.rememberme.model.authentication.CreateChallengeRequest
import com.garvatro.components.rememberme.model.authentication.CreateChallengeResponse
import com.garvatro.components.rememberme.model.authentication.CreateHintResponse
import com.garvatro.components.rememberme.model.authentication.RespondChallengeRequest
import com.garvatro.components.rememberme.model.authentication.RespondChallengeResponse
import okhttp3.Headers

internal interface AuthenticationRepository {

    suspend fun createChallenge(request: CreateChallengeRequest): Result<Pair<Headers, CreateChallengeResponse>>

    /**
     * Takes a bare email rather than a request object, so building the hint request is left to the
     * implementation.
     */
    suspend fun createHint(email: String): Result<Pair<Headers, CreateHintResponse>>

    suspend fun respondChallenge(
        challengeId: String,
        request: RespondChallengeRequest
    ): Result<Pair<Headers, RespondChallengeResponse>>
}
