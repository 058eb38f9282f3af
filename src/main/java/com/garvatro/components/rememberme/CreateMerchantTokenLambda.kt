/*
 * Coroutine block that asks the request's consumerRepository for a merchant token, passing
 * customerId, the request's publicKey, instrumentId and reference in that order, and returns its
 * Result unchanged.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.model.SubmitSavedCardUseCaseRequest
import kotlinx.coroutines.CoroutineScope

class CreateMerchantTokenLambda(private val request: SubmitSavedCardUseCaseRequest, private val customerId: String, private val instrumentId: String, private val reference: String) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend operator fun invoke(scope: CoroutineScope): Result<Any?> = request.consumerRepository.createMerchantToken(customerId, request.publicKey, instrumentId, reference)
}
