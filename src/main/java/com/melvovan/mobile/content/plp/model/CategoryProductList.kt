/*
 * Holds a list of product cards, a total size and sister-site fields, all nullable and defaulting
 * to null.
 */
package com.melvovan.mobile.content.plp.model

import com.melvovan.mobile.content.plp.model.card.ProductCardDto

data class CategoryProductList(
    val productsV2: List<ProductCardDto>? = null,
    val sisterSiteHasProducts: Boolean? = null,
    val sisterSiteProducts: Any? = null,
    val sisterSiteProductsCount: Int? = null,
    val sisterStoreUrlPath: Any? = null,
    val totalSize: Int? = null
)
