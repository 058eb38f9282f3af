package com.garvatro.components.interfaces.model

/**
 * What tokenizing a card gives back: the token and the card facts that may be stored with it.
 */
data class TokenDetails(
    val token: String,
    val expiryMonth: Int,
    val expiryYear: Int,
    val scheme: String?,
    val schemeLocal: String?,
    val last4: String,
    val bin: String,
    val name: String?,
)
