/*
 * Holds two nullable lists for the split shipment section: shipment entries and product items.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.sections

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderExt
import com.melvovan.mobile.prepay.checkout.orderreview.view.ProdItemInterface

class SplitShipmentSectionModel(
  val shipmentItems: List<OrderExt>?,
  val productLists: List<ProdItemInterface>?
)
