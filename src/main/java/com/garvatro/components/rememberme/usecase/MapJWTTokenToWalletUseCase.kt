/*
 * Turns each new non-empty JWT in a string state flow into a wallet lookup result. The token's sub
 * claim is decoded as the consumer id. A failed decode, or a null or empty id, is logged and
 * emitted as a validation failure. A usable id instead triggers a repository call on the injected
 * dispatcher.
 */
package com.garvatro.components.rememberme.usecase

import com.garvatro.components.interfaces.data.PrimitiveStateFlowRepository
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.error.CheckoutErrorCode
import com.garvatro.components.interfaces.error.toPaymentMethodErrorDetails
import com.garvatro.components.interfaces.insight.LogDetails
import com.garvatro.components.interfaces.insight.Logger
import com.garvatro.components.rememberme.data.ConsumerRepository
import com.garvatro.components.rememberme.model.GetWalletResponse
import com.garvatro.components.rememberme.utils.JWTDecoder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withContext

/**
 * Maps a JWT token to a wallet response.
 */
internal class MapJWTTokenToWalletUseCase(
    private val jwtDecoder: JWTDecoder,
    private val consumerRepository: ConsumerRepository,
    private val jwtTokenRepository: PrimitiveStateFlowRepository<String>,
    private val logger: Logger,
    private val logDetails: LogDetails,
    private val networkScope: CoroutineDispatcher = Dispatchers.IO,
) {

    /**
     * Built lazily once, then the same instance is both logged and emitted for every decode
     * failure.
     */
    private val consumerDecodeError by lazy {
        CheckoutError.Validation(
            message = "Failed to decode consumer token",
            errorCode = CheckoutErrorCode.VALIDATION_FAILED,
            paymentMethodErrorDetails = logDetails.toPaymentMethodErrorDetails()
        )
    }

    /**
     * Returns a cold flow, so nothing is read or decoded until it is collected; each token that
     * passes the filters yields one result.
     */
    internal suspend operator fun invoke(): Flow<Result<GetWalletResponse>> {
        // Null and empty tokens are dropped before decoding, and a token equal to the previous one
        // is skipped, so setting the same token again does not refetch the wallet.
        return jwtTokenRepository.flow
            .mapNotNull { it }
            .filter(String::isNotEmpty)
            .distinctUntilChanged()
            .map { jwtToken ->
                // get the sub claim of the token as the consumer id
                jwtToken to runCatching { jwtDecoder.getSub(jwtToken) }
            }
            .map { (jwtToken, consumerIdResult) ->
                if (consumerIdResult.isSuccess && consumerIdResult.getOrNull().isNullOrEmpty()) {
                    // A successful decode with a null or empty sub is logged here. Either one
                    // becomes a failure below.
                    logger.logError(consumerDecodeError)
                }

                // This check and the empty-sub check above are mutually exclusive, so each bad
                // token is logged once.
                consumerIdResult.exceptionOrNull()?.let {
                    logger.logError(consumerDecodeError, throwable = it.stackTraceToString())
                }

                // For example, a throw gives null while a sub of "" stays "", and both fail in the
                // next step.
                val consumerId = if (consumerIdResult.isFailure) {
                    null
                } else {
                    consumerIdResult.getOrNull()
                }

                jwtToken to consumerId
            }.map { (jwtToken, consumerId) ->
                if (consumerId.isNullOrEmpty()) {
                    Result.failure(consumerDecodeError)
                } else {
                    // Only the repository call runs on networkScope, which is IO by default; its
                    // Result is emitted as returned, so network errors are not replaced by
                    // consumerDecodeError.
                    withContext(networkScope) { consumerRepository.getWallet(jwtToken, consumerId) }
                }
            }
    }
}
