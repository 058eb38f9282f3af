/*
 * Suspending function object that fetches a customer's wallet through the use case's consumer
 * repository, using the customer id and auth token given at construction.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.usecase.MapJWTTokenToWalletUseCase
import kotlinx.coroutines.CoroutineScope

// Lambda class for Fetch Wallet
class FetchWalletLambda(
    val useCase: MapJWTTokenToWalletUseCase,
    val customerId: String,
    val authToken: String
) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> =
        useCase.consumerRepository.getWallet(customerId, authToken)
}
