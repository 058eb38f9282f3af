/*
 * Request body holding a card security code, serialized under the JSON key "cvv".
 */
package com.garvatro.components.core.network.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CardCvvTokenData(
    @Json(name = "cvv")
    val cvv: String,
)
