/*
 * Carries the outcome of an add-to-cart call; every field is nullable and defaults to null, so
 * each must be null-checked before use.
 */
package com.melvovan.mobile.service.prepay

import com.melvovan.mobile.service.prepay.model.FailedProd

data class AddToCartLightResponse(
    val prodQty: Int? = null,
    val anonymousToken: String? = null,
    val failedProdList: List<FailedProd>? = null,
    val prodList: List<Prod>? = null,
    val errCode: String? = null,
    val errMsg: String? = null,
    val toastType: Int? = null,
    val freeShippingRatio: Int? = null,
    val freeShippingGap: String? = null,
    val availableQuantity: Int? = null,
    val selectedQuantity: Int? = null,
) {
    /**
     * Each product's pid with its price and list price, both kept as strings.
     */
    data class Prod(
        val listPrice: String? = null,
        val pid: Int? = null,
        val price: String? = null,
    )
}
