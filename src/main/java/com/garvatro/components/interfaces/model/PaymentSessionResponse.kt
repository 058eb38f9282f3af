package com.garvatro.components.interfaces.model

/**
 * The payment session the merchant's server created, as handed to the components: its id and the
 * secret that authorises the client to pay it.
 */
data class PaymentSessionResponse(
    val id: String,
    val sessionSecret: String,
)
