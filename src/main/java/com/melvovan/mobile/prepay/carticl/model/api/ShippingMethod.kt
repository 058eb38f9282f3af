/*
 * Holds one shipping option's display fields, each a required non-null string.
 */
package com.melvovan.mobile.prepay.carticl.model.api

data class ShippingMethod(
    val id: String,
    val name: String,
    val icon: String,
    val delivery: String,
    val specs: String
)
