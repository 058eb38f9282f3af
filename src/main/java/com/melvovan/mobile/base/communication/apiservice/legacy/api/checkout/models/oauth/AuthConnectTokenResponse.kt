/*
 * Models a token response body as Jackson reads it, mapping snake_case JSON keys onto nullable
 * fields.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api.checkout.models.oauth

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are skipped, and missing ones leave their field null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AuthConnectTokenResponse(
    @field:JsonProperty("access_token") val accessToken: String? = null,
    @field:JsonProperty("refresh_token") val refreshToken: String? = null,
    @field:JsonProperty("token_type") val tokenType: String? = null,
    @field:JsonProperty("expires_in") val expiresIn: Int? = null
)
