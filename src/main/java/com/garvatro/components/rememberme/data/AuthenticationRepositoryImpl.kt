/*
 * Implements AuthenticationRepository by passing each API call to handleResponse, which yields a
 * Result of headers and parsed body. The default service headers declared on AuthenticationApi are
 * used unchanged because only the body and path arguments are named.
 */
package com.garvatro.components.rememberme.data

import com.garvatro.components.rememberme.data.handler.handleResponse
import com.garvatro.components.rememberme.model.authentication.CreateChallengeRequest
import com.garvatro.components.rememberme.model.authentication.CreateChallengeRequestBody
import com.garvatro.components.rememberme.model.authentication.CreateChallengeResponse
import com.garvatro.components.rememberme.model.authentication.CreateHintRequest
import com.garvatro.components.rememberme.model.authentication.CreateHintResponse
import com.garvatro.components.rememberme.model.authentication.HintType
import com.garvatro.components.rememberme.model.authentication.toBody
import com.garvatro.components.rememberme.model.authentication.RespondChallengeRequest
import com.garvatro.components.rememberme.model.authentication.RespondChallengeResponse
import okhttp3.Headers

internal class AuthenticationRepositoryImpl(private val authenticationApi: AuthenticationApi) : AuthenticationRepository {

    override suspend fun createChallenge(
        request: CreateChallengeRequest
    ): Result<Pair<Headers, CreateChallengeResponse>> =
        handleResponse { authenticationApi.createChallenge(body = request.toBody()) }

    override suspend fun createHint(email: String): Result<Pair<Headers, CreateHintResponse>> =
        handleResponse { authenticationApi.createHint(body = CreateHintRequest(HintType.EMAIL, email)) }

    override suspend fun respondChallenge(
        challengeId: String,
        request: RespondChallengeRequest
    ): Result<Pair<Headers, RespondChallengeResponse>> =
        handleResponse { authenticationApi.respondChallenge(challengeId = challengeId, body = request) }
}
