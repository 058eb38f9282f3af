package com.garvatro.components.interfaces.model.paymentsession

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Card payment method parameters
 *
 * Specifies allowed authentication methods and card networks
 */
@JsonClass(generateAdapter = true)
data class CardParameters(
    // Allowed authentication methods
    @Json(name = "allowed_auth_methods") val allowedAuthMethods: List<String>,
    // Allowed card networks
    @Json(name = "allowed_card_networks") val allowedCardNetworks: List<String>
)
