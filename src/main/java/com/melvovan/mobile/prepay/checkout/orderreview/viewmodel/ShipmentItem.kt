/*
 * Groups a shipment's checkout cart items and gift line items with an optional delivery.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.melvovan.mobile.prepay.carticl.model.LineItemViewState

data class ShipmentItem(
    val items: List<CheckoutCartItem>,
    val giftLineItems: List<LineItemViewState>,
    val delivery: ShipmentDelivery? = null,
)
