/*
 * Holds a payment context's raw string status and type, plus an optional decline reason and
 * partner metadata that default to null when absent.
 */
package com.garvatro.components.core.network.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PaymentContextResponse(
    val id: String,
    val status: String,
    val type: String,
    @Json(name = "decline_reason")
    val declineReason: String? = null,
    @Json(name = "partner_metadata")
    val partnerMetadata: PartnerMetadata? = null
) {

    /**
     * True only when status is exactly "Created", compared case-sensitively.
     */
    val isCreated: Boolean
        get() = status == STATUS_CREATED

    private companion object {
        const val STATUS_CREATED = "Created"
    }
}
