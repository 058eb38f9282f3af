/*
 * Groups ship methods, current service ID, weight and error text, all nullable.
 */
package com.melvovan.mobile.prepay.cart.model

data class SmList(
    val currServiceID: String?,
    val shipMethodList: List<ShipMethod>?,
    val shipWeightLbs: String?,
    val shippingError: String?
)
