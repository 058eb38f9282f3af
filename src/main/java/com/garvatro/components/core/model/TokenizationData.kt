package com.garvatro.components.core.model

import com.squareup.moshi.JsonClass

/**
 * Tokenization data: the payment token.
 */
@JsonClass(generateAdapter = true)
data class TokenizationData(
    val token: String
)
