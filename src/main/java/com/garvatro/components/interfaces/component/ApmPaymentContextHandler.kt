package com.garvatro.components.interfaces.component

/**
 * This handler creates the payment context for an APM payment
 */
fun interface ApmPaymentContextHandler {

    /**
     * called when create payment context is required
     *
     * @param fields the fields collected by the frontend
     * @return the result contains a success or failure with error details
     */
    suspend operator fun invoke(
        apmType: String,
        fields: Map<String, Any>,
    ): ApmPaymentContextResult

    /**
     * The default handler lives in a separate singleton, so every caller that omits a handler
     * shares the same instance.
     */
    companion object {
        /**
         * This no op handler is used as the default value for creating a payment context
         */
        val noOp: ApmPaymentContextHandler = ApmPaymentContextHandlerNoOp.instance
    }
}
