/*
 * Turns a key function of index and product into an index-only key lookup by fetching the product
 * at that index.
 */
package com.melvovan.mobile.product.storelanding.section.expertproducts

import com.melvovan.mobile.product.storelanding.data.StoreLandingProduct

class IndexedItemKey(
    private val key: (index: Int, item: StoreLandingProduct) -> Any,
    private val items: List<StoreLandingProduct>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
