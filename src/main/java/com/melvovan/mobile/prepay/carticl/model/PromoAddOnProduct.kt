/*
 * Holds one add-on product's catalog fields as Gson reads them, plus its cart quantity and plus
 * state. Non-null getters turn a missing id, rating or rating count into an empty string or zero.
 */
package com.melvovan.mobile.prepay.carticl.model

import com.google.gson.annotations.SerializedName

data class PromoAddOnProduct (
    val brandCode: String? = null,
    val brandName: String? = null,
    val groupId: Any? = null,
    val id: String? = null,
    val listPrice: Double? = null,
    val listPriceFormatted: String? = null,
    val name: String? = null,
    val partNumber: String? = null,
    val primaryImageIndex: Int? = null,
    @SerializedName("rating") private val _rating: Double? = null,
    @SerializedName("ratingCount") private val _ratingCount: Int? = null,
    val ratingUrl: String? = null,
    val reviewUrl: String? = null,
    val status: Int? = null,
    val url: String? = null,
    val quantityInCart:Int = 0,
    val plusEnabled:Boolean = true
) {
    /**
     * A missing id gives an empty pid, so an empty id and an absent id look the same to callers.
     */
    val pid: String
        get() = id ?: ""

    val rating: Double
        get() = _rating ?: 0.0

    val ratingCount: Int
        get() = _ratingCount ?: 0
}

// Returns a copy with only the cart quantity and plus state replaced.
fun PromoAddOnProduct.updateQuantity(quantity: Int, plusEnabled: Boolean = true): PromoAddOnProduct =
    copy(quantityInCart = quantity, plusEnabled = plusEnabled)
