/*
 * Groups one shipment's delivery details, which may be null, with its regular line items and its
 * gift items, which default to empty.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose.splitorder

import com.melvovan.mobile.prepay.carticl.model.LineItemViewState
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.ShipmentDelivery

data class ShipmentWrapper(
    val shipmentDelivery: ShipmentDelivery?,
    val lineItemViewStateList: List<LineItemViewState>,
    val giftItemViewStateList: List<LineItemViewState> = emptyList(),
)
