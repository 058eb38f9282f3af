package com.garvatro.components.interfaces.component

/**
 * Used when no APM payment context handler is configured: every request fails.
 */
internal class ApmPaymentContextHandlerNoOp private constructor() : ApmPaymentContextHandler {

    override suspend fun invoke(
        apmType: String,
        fields: Map<String, Any>,
    ): ApmPaymentContextResult =
        ApmPaymentContextResult.Failure(
            declineMessage = "No APM payment context handler is configured.",
        )

    companion object {
        val instance: ApmPaymentContextHandlerNoOp = ApmPaymentContextHandlerNoOp()
    }
}
