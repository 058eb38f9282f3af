/*
 * Holds five immutable string fields describing one restricted item.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

/**
 * As a data class, equality and copy cover all five fields.
 */
data class RestrictedItem(
    val id: String,
    val name: String,
    val image: String,
    val description: String,
    val message: String
)
