/*
 * Gson model of PAL's combined recommendation answer: the code and message envelope wrap Data,
 * which holds the recommended products and the category pills.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.newrecommendation

import com.google.gson.annotations.SerializedName
import com.melvovan.mobile.product.plplanding.models.Product

/**
 * Answer of PAL's combined recommendation call: the recommended products and the category pills.
 */
data class CombineRecommendation(
    @SerializedName("code")
    val code: Int? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("data")
    val data: Data? = null,
) {
    /**
     * Both fields are nullable, so a missing key leaves that field null.
     */
    data class Data(
        @SerializedName("recommendation")
        val recommendation: List<Product>? = null,
        @SerializedName("pills")
        val pills: CombineRecommendationCategoryModel? = null,
    )
}
