/*
 * Holds a bundle's prices both as numbers and as preformatted text; every field defaults to null
 * when absent.
 */
package com.melvovan.mobile.content.plp.model.banner.aggregate

data class BundlePrice(
    val currentPrice: Double? = null,
    val displayType: Int? = null,
    val formattedCurrentPrice: String? = null,
    val formattedListPrice: String? = null,
    val listPrice: Double? = null,
    val discountPercentage: Double? = null
)
