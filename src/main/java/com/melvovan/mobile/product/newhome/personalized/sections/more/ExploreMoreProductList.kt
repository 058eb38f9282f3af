/*
 * Pairs a product list with an optional Int total; both fields are nullable and default to null.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.more

import com.melvovan.mobile.product.plplanding.models.Product

data class ExploreMoreProductList(
    val products: List<Product>? = null,
    val total: Int? = null
)
