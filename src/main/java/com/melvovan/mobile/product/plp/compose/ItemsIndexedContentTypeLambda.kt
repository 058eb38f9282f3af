/*
 * Maps a grid index to a content type: "product" for product models and "other" for every other
 * item.
 */
package com.melvovan.mobile.product.plp.compose

import com.melvovan.mobile.product.plp.compose.model.ProductListItem

internal class ItemsIndexedContentTypeLambda(
    private val items: List<ProductListItem>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = if (items[index] is ProductListItem.ProductModel) "product" else "other"
}
