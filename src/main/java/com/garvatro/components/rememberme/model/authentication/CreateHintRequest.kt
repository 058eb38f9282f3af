/*
 * Request body for creating a hint: a required type plus optional email, phone and country code.
 */
package com.garvatro.components.rememberme.model.authentication

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CreateHintRequest(

    val type: HintType,

    val email: String? = null,

    val phone: String? = null,

    @Json(name = "country_code")
    val countryCode: String? = null,
)
