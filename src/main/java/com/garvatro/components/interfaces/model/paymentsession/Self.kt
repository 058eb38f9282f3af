package com.garvatro.components.interfaces.model.paymentsession

import com.squareup.moshi.JsonClass

/**
 * Link to the resource itself.
 */
@JsonClass(generateAdapter = true)
data class Self(
    val href: String
)
