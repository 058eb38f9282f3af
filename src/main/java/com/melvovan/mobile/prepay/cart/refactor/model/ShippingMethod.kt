/*
 * Describes one shipping option with five required, non-null string fields.
 */
package com.melvovan.mobile.prepay.cart.refactor.model

data class ShippingMethod(
    val id: String,
    val name: String,
    val icon: String,
    val delivery: String,
    val specs: String
)
