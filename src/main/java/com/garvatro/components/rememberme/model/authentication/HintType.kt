package com.garvatro.components.rememberme.model.authentication

import com.squareup.moshi.Json

/**
 * Channel a hint or challenge goes through; value is the name sent on the wire.
 */
internal enum class HintType(val value: String) {
    @Json(name = "email")
    EMAIL("email"),

    @Json(name = "phone")
    PHONE("phone"),

    @Json(name = "whatsapp")
    WHATSAPP("whatsapp")
}
