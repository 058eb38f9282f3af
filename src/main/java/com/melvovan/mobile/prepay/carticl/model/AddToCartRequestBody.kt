/*
 * Body for an add-to-cart request: only pidQtyList must be given, and sourceModule defaults to
 * "Cart".
 */
package com.melvovan.mobile.prepay.carticl.model

data class AddToCartRequestBody(
    val zipCode: String? = null,
    val countryCode: String? = null,
    val pidQtyList: List<ProductBody>,
    val option: String? = null,
    val sourceModule: String = "Cart",
    val keepSelectState: Boolean = false,
    val isFromAutoShipCombinePanel: Boolean? = null,
    val clientVersion: String? = null
) {
    /**
     * One product entry, where qty defaults to 1 when omitted.
     */
    data class ProductBody(
        val pid: String,
        val qty: Int = 1,
        val frequencyId: String? = null
    )
}
