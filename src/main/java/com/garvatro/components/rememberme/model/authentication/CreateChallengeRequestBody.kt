/*
 * Serialized request shape for Moshi. Only type and merchant are required; the channel-specific
 * fields default to null.
 */
package com.garvatro.components.rememberme.model.authentication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateChallengeRequestBody(
    @Json(name = "type")
    val type: String,
    val merchant: String,
    val email: String? = null,
    val phone: String? = null,
    @Json(name = "country_code")
    val countryCode: String? = null,
    val hint: String? = null,
    val ordinal: Int? = null,
)
