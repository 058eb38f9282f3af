/*
 * Pairs a display title with the shipping method it describes.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view.compose.splitorder

import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingMethod

data class ShippingCarrierDetailData(val title: String, val shippingMethod: ShippingMethod)
