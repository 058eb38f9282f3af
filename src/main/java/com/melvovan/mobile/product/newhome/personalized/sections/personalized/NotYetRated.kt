package com.melvovan.mobile.product.newhome.personalized.sections.personalized

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable because Gson fills these from JSON and leaves any absent key as null,
 * bypassing Kotlin null checks.
 */
data class NotYetRated(
    @SerializedName("unreviewedCount")
    val unreviewedCount: Int?,
    @SerializedName("unreviewedProducts")
    val unreviewedProducts: List<UnreviewedProduct>?
) {
    data class UnreviewedProduct(
        @SerializedName("productUrl")
        val productUrl: String?,
        @SerializedName("urlName")
        val urlName: String?,
        @SerializedName("status")
        val status: Int?,
        @SerializedName("productId")
        val productId: Int?,
        @SerializedName("productImageUrl")
        val productImageUrl: String?
    )
}
