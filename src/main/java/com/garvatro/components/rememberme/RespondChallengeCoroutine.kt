/*
 * Forwards a challenge response to the repository, passing the session id as the challenge id.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.data.AuthenticationRepositoryImpl
import com.garvatro.components.rememberme.model.authentication.RespondChallengeRequest

internal object RespondChallengeCoroutine {
    /**
     * The repository's result is returned as is.
     */
    suspend operator fun invoke(repository: AuthenticationRepositoryImpl, sessionId: String, respondChallengeRequest: RespondChallengeRequest) = 
        repository.respondChallenge(challengeId = sessionId, request = respondChallengeRequest)
}
