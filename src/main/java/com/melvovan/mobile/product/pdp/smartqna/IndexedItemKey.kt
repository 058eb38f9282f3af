/*
 * Turns a key function of index and image into an index-only lookup over items.
 */
package com.melvovan.mobile.product.pdp.smartqna

class IndexedItemKey(
    private val key: (index: Int, item: SmartQnaReview.Image) -> Any,
    private val items: List<SmartQnaReview.Image>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(index, items[index])
}
