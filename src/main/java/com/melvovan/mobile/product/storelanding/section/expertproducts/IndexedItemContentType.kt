/*
 * Gives every product index the same null content type, reading the item first so an out-of-range
 * index throws.
 */
package com.melvovan.mobile.product.storelanding.section.expertproducts

import com.melvovan.mobile.product.storelanding.data.StoreLandingProduct

class IndexedItemContentType(private val items: List<StoreLandingProduct>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
