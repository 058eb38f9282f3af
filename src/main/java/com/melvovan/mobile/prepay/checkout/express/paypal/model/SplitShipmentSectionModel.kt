/*
 * Pairs an order's shipment entries with product items for a split-shipment section; either list
 * may be null.
 */
package com.melvovan.mobile.prepay.checkout.express.paypal.model

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderExt
import com.melvovan.mobile.prepay.checkout.orderreview.view.ProdItemInterface

class SplitShipmentSectionModel(
        val shipmentItems: List<OrderExt>?,
        val productLists: List<ProdItemInterface>?
)
