/*
 * Wraps an optional SmList, which stays null when none is given.
 */
package com.melvovan.mobile.prepay.cart.model

data class ShippingList(
    val smList: SmList? = null
)
