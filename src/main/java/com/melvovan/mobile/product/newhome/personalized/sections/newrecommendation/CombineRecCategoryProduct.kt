package com.melvovan.mobile.product.newhome.personalized.sections.newrecommendation

import com.google.gson.annotations.SerializedName
import com.melvovan.mobile.product.plplanding.models.Product

/**
 * Answer of PAL's call for the products of one recommendation pill (category).
 */
data class CombineRecCategoryProduct(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("data")
    val data: Data? = null,
) {
    data class Data(
        @SerializedName("products")
        val products: List<Product>? = null,
    )
}
