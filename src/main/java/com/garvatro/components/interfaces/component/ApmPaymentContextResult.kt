package com.garvatro.components.interfaces.component

/**
 * This result is used to signal the result of creating the payment context
 */
sealed interface ApmPaymentContextResult {
    /**
     * The failure information for creating the payment context
     * @param declineMessage the decline message
     * @param declineReason the decline reason code
     */
    data class Failure(
        val declineMessage: String,
        val declineReason: String? = null,
    ) : ApmPaymentContextResult

    /**
     * The success information for creating the payment context
     * @param contextId the ID of the created payment context
     * @param clientToken optional client token
     */
    data class Success(
        val contextId: String,
        val clientToken: String? = null,
    ) : ApmPaymentContextResult
}
