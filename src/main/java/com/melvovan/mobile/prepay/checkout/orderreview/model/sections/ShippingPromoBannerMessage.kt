/*
 * Pairs a shipping banner message with an integer type; both required.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.model.sections

data class ShippingPromoBannerMessage(val type: Int, val message: String)
