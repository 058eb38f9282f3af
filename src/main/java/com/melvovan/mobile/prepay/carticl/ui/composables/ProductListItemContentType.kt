/*
 * Supplies a content type for each list index, and the result is null for every index.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import com.melvovan.mobile.prepay.api.response.Product

internal class ProductListItemContentType(
    private val items: List<Product>
) : (Int) -> Any? {
    /**
     * The item is looked up first, so an out-of-range index throws before null is returned.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
