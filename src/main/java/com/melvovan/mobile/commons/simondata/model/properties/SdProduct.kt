package com.melvovan.mobile.commons.simondata.model.properties

/**
 * One product as the product, cart, favorite and waitlist events send it; SimonDataUtils fills it
 * from a GA4 item bundle. Every field may be null.
 */
data class SdProduct(
        val productVariationCode: String? = null,
        val productCode: String? = null,
        val productQuantity: Int? = null,
        val productBrandName: String? = null,
        val productCategoryName: String? = null,
        val productName: String? = null,
        val productPrice: Double? = null) : SdProperty
