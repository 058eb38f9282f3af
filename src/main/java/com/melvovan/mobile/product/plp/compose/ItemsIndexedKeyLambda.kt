package com.melvovan.mobile.product.plp.compose

import com.melvovan.mobile.product.plp.compose.model.ProductListItem

// Index-based adapters for the lazy grid's `itemsIndexed`: each one looks up the
// item at the given index and forwards it to the key, span or content-type logic.

internal class ItemsIndexedKeyLambda(
    private val key: (Int, ProductListItem) -> Any?,
    private val items: List<ProductListItem>,
) : (Int) -> Any? {
    /**
     * Looks up the item by index on every call, so the index must be valid for the current items
     * list; an index past its end throws.
     */
    override fun invoke(index: Int): Any? = key(index, items[index])
}
