package com.melvovan.mobile.product.plplanding.models

import com.google.gson.annotations.SerializedName

/**
 * A category entry (subcategory or health topic); a missing label reads as empty.
 */
data class CategoryModel(
    val id: String? = null,
    @SerializedName("label")
    private val _label: String? = null,
    val url: String? = null,
    val isSelected: Boolean = false
) {
    val label: String
        get() = _label ?: ""
}
