package com.melvovan.mobile.content.catalog.newhome.model

import com.melvovan.mobile.product.plplanding.models.Product

/**
 * All fields default to null, so the instance may carry no lists and no totals.
 */
data class TrendingModel (
    val countryProducts: MutableList<Product>?=null,
    val globalProducts: MutableList<Product>?=null,
    val countryTotal: Int?=null,
    val globalTotal: Int?=null
) {
    // Returns the requested list, or the other one when the requested list is null or empty
    fun getProductList(isGlobal: Boolean): MutableList<Product>? {
        // When both lists are null or empty, the fallback list is returned as is, so callers may
        // get null or an empty list.
        return if (isGlobal) {
            if (!globalProducts.isNullOrEmpty()) globalProducts else countryProducts
        } else {
            if (!countryProducts.isNullOrEmpty()) countryProducts else globalProducts
        }
    }
}
