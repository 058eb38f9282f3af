/*
 * Carousel payload holding products and a ShopAll entry. The getters turn a missing list into an
 * empty one and a missing ShopAll into a new instance.
 */
package com.melvovan.mobile.product.plplanding.models

import com.google.gson.annotations.SerializedName

@Suppress("PropertyName")
data class ProductCarousel constructor(
    @SerializedName("products")
    private val _products: List<Product>? = null,
    @SerializedName("shopAll")
    val _shopAll: ShopAll? = null,
) {

    val products: List<Product>?
        get() = _products ?: ArrayList()

    val shopAll: ShopAll?
        get() = _shopAll ?: ShopAll()
}
