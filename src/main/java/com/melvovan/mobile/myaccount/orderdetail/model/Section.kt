/*
 * Gson fills the private nullable fields from JSON keys, and the public getters replace missing
 * values with defaults.
 */
package com.melvovan.mobile.myaccount.orderdetail.model

import com.google.gson.annotations.SerializedName

data class Section(

    @SerializedName("totalCount")
    private val _totalCount: Int? = null,

    @SerializedName("products")
    private val _products: List<Product>? = null,
) {
    val totalCount
        get() = _totalCount ?: 0

    /**
     * While the field is null, each read returns a new empty ArrayList.
     */
    val products
        get() = _products ?: ArrayList()
}
