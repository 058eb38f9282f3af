/*
 * Optional title, category filters, products and shop-all link with its text, all defaulting to
 * null.
 */
package com.melvovan.mobile.product.home.models.data

import com.melvovan.mobile.content.plp.model.Product

data class ProductList(
    val filters: List<CategoryFilter>? = null,
    val productList: List<Product>? = null,
    val shopAllLink: String? = null,
    val shopAllText: String? = null,
    val title: String? = null,
)
