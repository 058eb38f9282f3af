/*
 * Maps each grid item to a key: products by their id, other item types by fixed negative
 * constants.
 */
package com.melvovan.mobile.product.plp.compose

import com.melvovan.mobile.product.plp.compose.model.ProductListItem

internal object ProductVerticalGridKeyLambda : (Int, ProductListItem) -> Any {
    /**
     * The index is ignored.
     */
    override fun invoke(index: Int, product: ProductListItem): Any = when (product) {
        is ProductListItem.BlogCarouselModel -> -1
        is ProductListItem.Placeholder -> -2
        is ProductListItem.ProductModel -> product.product.productId ?: 0
    }
}
