/*
 * Bundles cart items, the source Module and optional shipping and threshold strings into one
 * request.
 */
package com.melvovan.mobile.service.prepay

import com.melvovan.mobile.service.prepay.model.Module

data class LightAddToCartRequest(
        val pidQtyList: List<CartItemMobile>,
        val sourceModule: Module,
        val countryCode: String?,
        val zipCode: String?,
        val shippingServiceId: String?,
        val freeShippingLocalCurrencyThreshold: String?
) {
    /**
     * Only pid and qty are required for each item; sid and frequencyId may be null.
     */
    data class CartItemMobile(val pid: Int, val qty: Int, val sid: Int?, val frequencyId: String?)
}
