/*
 * Request body nesting CardCvvTokenData under "token_data", with a "type" field defaulting to
 * "cvv".
 */
package com.garvatro.components.core.network.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CardCvvTokenPayload(
    @Json(name = "token_data")
    val tokenData: CardCvvTokenData,
    @Json(name = "type")
    val type: String = "cvv",
)
