/*
 * Adapts a caller-supplied key function over index and product into a function that takes only an
 * index.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import com.melvovan.mobile.prepay.api.response.Product

internal class ProductListItemKey(
    private val key: (index: Int, product: Product) -> Any,
    private val items: List<Product>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Whatever the key function returns for this pair becomes the result.
        return key(index, items[index])
    }
}
