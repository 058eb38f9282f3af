package com.melvovan.mobile.product.storelanding.component

/**
 * PillsIndexedKey — key lambda for the pills LazyList.
 *
 * Captures both the key() block and the pillsItems list, and applies the
 * key block to each index together with the item at that index.
 */
class PillsIndexedKey(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    /**
     * Index must be within items' bounds, or the list access throws; the key block sees the raw
     * index plus its item.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
