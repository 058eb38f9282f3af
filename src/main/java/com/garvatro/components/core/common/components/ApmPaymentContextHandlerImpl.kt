/*
 * Requests a payment context for an alternative payment method and turns the answer into an
 * ApmPaymentContextResult. The segment, session id and flow reference come from the factory, and
 * only the first value emitted by the request flow is used. A created response becomes Success. A
 * response that was not created, or a request error, is first reported through reportError. It is
 * then returned as Failure, with an error built by the factory's errorResolver.
 */
package com.garvatro.components.core.common.components

import com.garvatro.components.core.error.CommonErrorMessages
import com.garvatro.components.core.network.model.request.PaymentContextRequest
import com.garvatro.components.core.network.model.response.ResultWrapper
import com.garvatro.components.core.utils.extension.toStackTraceString
import com.garvatro.components.interfaces.component.ApmPaymentContextHandler
import com.garvatro.components.interfaces.component.ApmPaymentContextResult
import com.garvatro.components.interfaces.error.CheckoutErrorCode
import kotlinx.coroutines.flow.first

/**
 * The [ApmPaymentContextHandler] default implementation, backed by [ApmPaymentContextHandlerFactory].
 *
 * - request error → reported, result is [ApmPaymentContextResult.Failure];
 * - response not created → reported via [ApmPaymentContextHandlerFactory.reportError],
 *   result is [ApmPaymentContextResult.Failure] carrying the decline reason.
 */
class ApmPaymentContextHandlerImpl(
    private val handlerFactory: ApmPaymentContextHandlerFactory,
) : ApmPaymentContextHandler {

    override suspend fun invoke(
        apmPaymentMethodType: String,
        apmPaymentObject: Map<String, Any?>?,
    ): ApmPaymentContextResult {
        val factory = handlerFactory
        // first() suspends until the flow emits, and ignores any later emissions; the session and
        // flow values are read from the factory at call time.
        return when (val result = factory.requestPaymentContext(
            factory.segment,
            factory.paymentSession.paymentSessionId,
            factory.flowReference,
            PaymentContextRequest(
                type = apmPaymentMethodType,
                apmPaymentObject = apmPaymentObject,
            ),
        ).first()) {
            is ResultWrapper.Success -> {
                val response = result.data
                // isCreated alone decides between Success and the decline path; the response id is
                // used on both paths.
                if (response.isCreated) {
                    // clientToken is null whenever the response has no partnerMetadata.
                    ApmPaymentContextResult.Success(
                        paymentContextId = response.id,
                        clientToken = response.partnerMetadata?.clientToken,
                    )
                } else {
                    // Report the decline before returning it to the host.
                    val declineReason = response.declineReason
                    // flowTerminal carries the declined context's id, and errorCodes is null when
                    // there is no decline reason, otherwise a one-item list holding it.
                    factory.reportError(
                        code = CheckoutErrorCode.PAYMENT_METHOD_ATTEMPT_FAILED,
                        message = CommonErrorMessages.buildPaymentContextDeclinedErrorMessage(
                            paymentType = apmPaymentMethodType,
                            declineReason = declineReason,
                        ),
                        flowTerminal = response.id,
                        errorCodes = declineReason?.let { listOf(it) },
                    )
                    // The same decline reason goes to the resolver and to the host, so both see
                    // the same cause.
                    ApmPaymentContextResult.Failure(
                        error = factory.errorResolver.resolve(declineReason),
                        declineReason = declineReason,
                    )
                }
            }
            is ResultWrapper.Error -> {
                // Request errors are reported and returned as a failure, not thrown.
                factory.reportError(
                    code = result.code,
                    message = CommonErrorMessages.buildPaymentContextRequestFailedErrorMessage(
                        paymentType = apmPaymentMethodType,
                        detail = result.message,
                    ),
                    errorCodes = result.errorResponse?.errorCodes,
                    requestId = result.errorResponse?.requestId,
                    httpStatusCode = result.httpStatusCode,
                    stackTrace = result.toStackTraceString(),
                )

                // A request error has no decline reason, so the resolver receives null and the
                // host gets whatever error it maps null to.
                ApmPaymentContextResult.Failure(
                    error = factory.errorResolver.resolve(declineReason = null),
                    declineReason = null,
                )
            }
        }
    }
}
