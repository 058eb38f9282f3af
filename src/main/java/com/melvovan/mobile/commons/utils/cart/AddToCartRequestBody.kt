/*
 * Immutable payload that pairs a source module string with a list of product entries; zip,
 * referral, promo, shipping and threshold fields default to null when omitted.
 */
package com.melvovan.mobile.commons.utils.cart

data class AddToCartRequestBody(
    val sourceModule: String,
    val pidQtyList: List<Product>,
    val freeShippingLocalCurrencyThreshold: String? = null,
    val zipCode: String? = null,
    val referralCode: String? = null,
    val promoCode: String? = null,
    val shippingServiceId: String? = null
) {
    /**
     * Each entry requires pid and qty; isASProduct defaults to false rather than null, unlike the
     * other optional fields.
     */
    data class Product(
        val pid: String,
        val qty: Int,
        val sid: String? = null,
        val frequencyId: String? = null,
        val index: Long? = null,
        val sponsored: Boolean? = null,
        val price: String? = null,
        val isASProduct: Boolean = false,
        val flag: String? = null
    )
}
