/*
 * Coroutine block that creates a CVV token from the stored cvv and the request's publicKey through
 * its tokeniseRepository, returning that Result unchanged.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.model.SubmitSavedCardUseCaseRequest
import kotlinx.coroutines.CoroutineScope

class CreateCvvTokenLambda(private val request: SubmitSavedCardUseCaseRequest, private val cvv: String) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend operator fun invoke(scope: CoroutineScope): Result<Any?> = request.tokeniseRepository.createCvvToken(cvv, request.publicKey)
}
