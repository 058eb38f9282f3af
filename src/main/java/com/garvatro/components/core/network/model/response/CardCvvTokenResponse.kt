/*
 * Holds a CVV token response: the token, its expiry text and its type, each a required string read
 * from a snake_case JSON key.
 */
package com.garvatro.components.core.network.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CardCvvTokenResponse(
    @Json(name = "expires_on")
    val expiresOn: String,
    @Json(name = "token")
    val token: String,
    @Json(name = "type")
    val type: String
)
