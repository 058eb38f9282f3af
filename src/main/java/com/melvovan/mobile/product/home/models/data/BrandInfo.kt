/*
 * Holds one brand's display data for Gson to parse, with each SerializedName mapping a JSON key
 * onto a property that may be named differently, such as brandLogoUrl onto imageUrl. Products can
 * arrive in two optional list shapes, and isSelected is the only mutable field.
 */
package com.melvovan.mobile.product.home.models.data

import com.google.gson.annotations.SerializedName
import com.melvovan.android.compose.ui.product.ProductCardV5Data
import com.melvovan.mobile.content.plp.model.card.ProductCardDto

data class BrandInfo(
    @SerializedName("brandLogoUrl")
    val imageUrl: String?,

    @SerializedName("brandLandingImage")
    val backgroundImageUrl: String?,

    @SerializedName("brandName")
    val brandName: String?,

    @SerializedName("tagline")
    val tagline: String?,

    @SerializedName("products")
    val products: List<ProductCardV5Data>?,

    @SerializedName("productsV2")
    val productsV2: List<ProductCardDto>? = null,

    @SerializedName("viewAllLink")
    val viewAllLink: String?,

    val eventTargetId: String? = null,
    val backgroundColor: String? = null,
    var isSelected: Boolean = false
) {
    /**
     * Falls back to an empty string when brandName is null, so every nameless brand gets the same
     * id.
     */
    val id: String
        get() = brandName ?: ""
}
