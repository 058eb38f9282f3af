/*
 * Groups option lists, products, and a view-more label and deeplink into one immutable value.
 */
package com.melvovan.mobile.product.trends.model

import com.melvovan.mobile.content.plp.model.Product

/**
 * Every field defaults to null, so callers must null-check each one before use.
 */
data class TrendsData(  val categories: List<TrendsOption>? = null,
                        val duration: List<TrendsOption>? = null,
                        val location: List<TrendsOption>? = null,
                        val tabs: List<TrendsOption>? = null,
                        val products: List<Product>? = null,
                        val viewMoreLabel:String? = null,
                        val viewMoreDeeplink:String? = null
)
