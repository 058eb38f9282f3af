/*
 * Gson maps a JSON reply into these nested classes: a nullable list of sections, each holding a
 * title, a view-all link, and products either listed directly or grouped under categories. All of
 * the nested fields are nullable.
 */
package com.melvovan.mobile.product.network.response

import com.google.gson.annotations.SerializedName
import com.melvovan.android.compose.ui.product.ProductCardV5Data

data class OurPicksForYouResponse(
    @SerializedName("sections")
    val sections: List<Section>?,
) {
    data class Section(
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("viewAllLink")
        val viewAllLink: String? = null,
        @SerializedName("categories")
        val categories: List<Category>? = null,
        @SerializedName("products")
        val products: List<ProductCardV5Data>? = null,
    )

    /**
     * Gson has no serialized name for viewAllLink here, so it matches that field by its Kotlin
     * property name.
     */
    data class Category(
        @SerializedName("label")
        val label: String? = null,
        @SerializedName("snippet")
        val snippet: String? = null,
        @SerializedName("products")
        val products: List<ProductCardV5Data>? = null,
        @SerializedName("categoryId")
        val categoryId: Int? = null,
        val viewAllLink: String? = null,
    )
}
