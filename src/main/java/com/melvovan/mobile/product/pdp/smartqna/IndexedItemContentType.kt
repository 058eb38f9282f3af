/*
 * Returns null as the content type for every index; indexing items still throws when the index is
 * out of range.
 */
package com.melvovan.mobile.product.pdp.smartqna

class IndexedItemContentType(private val items: List<SmartQnaReview.Image>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        // Items carry no content type
        return null
    }
}
