/*
 * Pairs a label with a list of categories read by Gson from JSON.
 */
package com.melvovan.mobile.product.plplanding.models

import com.google.gson.annotations.SerializedName

data class SeeAllCategoryModel(
    @SerializedName("label")
    private val _label: String? = null,
    @SerializedName("list")
    private val _list: List<CategoryModel>? = null
) {
    val label: String
        get() = _label ?: ""
    /**
     * A missing list yields a new empty ArrayList on each read.
     */
    val list: List<CategoryModel>
        get() = _list ?: ArrayList()
}
