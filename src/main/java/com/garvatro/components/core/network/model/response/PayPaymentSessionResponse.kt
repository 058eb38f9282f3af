/*
 * Models the three shapes a pay-session reply can take: declined with a reason, approved, or
 * requiring an action. A sealed base makes every variant expose id, type and status. Each variant
 * gets its own Moshi-generated adapter, and nothing here decides which variant a given JSON body
 * becomes.
 */
package com.garvatro.components.core.network.model.response

import com.garvatro.components.interfaces.model.PaymentMethodName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

internal sealed class PayPaymentSessionResponse {
    abstract val id: String
    abstract val type: PaymentMethodName
    abstract val status: PaymentStatus

    /**
     * Only this variant reads the snake_case decline_reason key, into declineReason.
     */
    @JsonClass(generateAdapter = true)
    data class Declined(
        override val id: String,
        override val type: PaymentMethodName,
        @Json(name = "decline_reason")
        val declineReason: DeclineReason,
        override val status: PaymentStatus,
    ) : PayPaymentSessionResponse()

    /**
     * @property status @see [PaymentStatus]
     */
    @JsonClass(generateAdapter = true)
    data class Approved(
        override val id: String,
        override val type: PaymentMethodName,
        override val status: PaymentStatus,
    ) : PayPaymentSessionResponse()

    /**
     * This type represents the response when the payment requires an action
     */
    @JsonClass(generateAdapter = true)
    data class ActionRequired(
        override val id: String,
        override val type: PaymentMethodName,
        val action: PaymentAction,
        override val status: PaymentStatus,
    ) : PayPaymentSessionResponse()
}
