package com.garvatro.components.interfaces.model.paymentsession

import com.squareup.moshi.JsonClass

/**
 * Links object
 *
 * Provides links to related resources
 */
@JsonClass(generateAdapter = true)
data class Links(
    // Self-referential link to this resource
    val self: Self
)
