/*
 * Holds a frequently-purchased-together bundle: the origin product, its recommended products and a
 * formatted total price, all optional.
 */
package com.melvovan.mobile.product.catalog.model

data class FrequentlyPurchasedTogether(val recommendedProducts: List<FrequentlyPurchasedTogetherProduct>? = null,
                                       val originProduct: FrequentlyPurchasedTogetherProduct? = null,
                                       val totalPriceFormatted: String? = null)
