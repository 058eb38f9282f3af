/*
 * Pairs a count with a list of shipment items for checkout.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

data class CheckoutCart(
    val count: Int,
    val shipments: List<ShipmentItem>
)
