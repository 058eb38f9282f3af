/*
 * Value object of price range labels, a selected number defaulting to zero, and similar-product
 * models.
 */
package com.melvovan.mobile.product.pdp.viewmodel

import com.melvovan.mobile.content.pdp.model.data.SimilarProductJsonModel

data class ShopByPrice(
    val priceRanges: List<String> = emptyList(),
    val selected: Int = 0,
    val products: List<SimilarProductJsonModel> = emptyList()
)
