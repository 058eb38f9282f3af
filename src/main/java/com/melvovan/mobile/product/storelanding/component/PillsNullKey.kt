package com.melvovan.mobile.product.storelanding.component

/**
 * PillsNullKey — content type lambda for the pills LazyList.
 *
 * Reads the item at the given index and always yields null,
 * as no content type is specified for the pills.
 */
class PillsNullKey(private val items: List<Any>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The read still happens, so an out-of-range index throws before null is returned.
        items[index]
        return null
    }
}
