/*
 * Moshi request model with a required instrument reference and an optional cvvToken, which uses
 * the JSON name cvv.
 */
package com.garvatro.components.core.network.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class StoredCardSource(
    @Json(name = "instrument_reference")
    val instrumentReference: String,
    @Json(name = "cvv")
    val cvvToken: String? = null
)
