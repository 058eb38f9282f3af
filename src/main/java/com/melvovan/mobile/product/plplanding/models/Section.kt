/*
 * Holds a count and a product list read by Gson from JSON.
 */
package com.melvovan.mobile.product.plplanding.models

import com.google.gson.annotations.SerializedName

data class Section(
    @SerializedName("totalCount")
    private val _totalCount: Int? = null,
    @SerializedName("products")
    private val _products: List<Product>? = null,
) {
    val totalCount : Int
        get() = _totalCount ?: 0
    /**
     * A null backing list returns a new empty ArrayList on every access, never null.
     */
    val products : List<Product>
        get() = _products ?: ArrayList()
}
