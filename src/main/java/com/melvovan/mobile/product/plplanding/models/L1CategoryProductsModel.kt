package com.melvovan.mobile.product.plplanding.models

import com.google.gson.annotations.SerializedName

/**
 * The product lists of an L1 category (api/v1/products/l1/category/{categoryUrlName}/list); a
 * list absent from the payload is null.
 */
data class L1CategoryProductsModel(
    val trials: ProductList? = null,
    val specials: ProductList? = null,
    val bestSellers: ProductList? = null
) {
    /**
     * A missing products array reads as empty; url is the "see all" link, if any.
     */
    data class ProductList(
        @SerializedName("products")
        private val _products: List<Product>? = null,
        val url: String? = null
    ) {
        val products: List<Product>
            get() = _products ?: ArrayList()
    }
}
