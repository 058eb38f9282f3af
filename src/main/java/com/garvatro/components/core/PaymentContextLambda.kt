/*
 * Asks the use case's repository to create a payment context. It passes the session ID,
 * idempotency key and request, and sends the token as a "Bearer" header.
 */
package com.garvatro.components.core

import com.garvatro.components.core.network.model.request.PaymentContextRequest
import com.garvatro.components.core.usecase.CreatePaymentContextUseCase

private suspend fun paymentContextLambda(
	useCase: CreatePaymentContextUseCase,
	bearerToken: String,
	sessionId: String,
	idempotencyKey: String,
	request: PaymentContextRequest,
) = useCase.repository.createPaymentContext(
	authHeader = "Bearer $bearerToken",
	sessionId = sessionId,
	idempotencyKey = idempotencyKey,
	request = request,
)
