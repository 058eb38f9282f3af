package com.garvatro.components.interfaces.model.paymentsession

import com.squareup.moshi.JsonClass

/**
 * Merchant details from the API
 *
 * Contains merchant identification data
 */
@JsonClass(generateAdapter = true)
public data class Merchant(
    // Merchant identifier
    public val id: String,
    // Merchant name
    public val name: String,
    // Merchant origin
    public val origin: String,
)
