/*
 * Holds display data for one item that a restriction applies to.
 */
package com.melvovan.mobile.prepay.checkout.expresspaypal.model

data class RestrictedItem(
    val id: String,
    val name: String,
    val image: String,
    val description: String,
    val message: String
)
