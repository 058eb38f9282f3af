/*
 * Adapts a key function that takes an index and an item into an index-only key lookup over the
 * brand list.
 */
package com.melvovan.mobile.product.explore.compose.sections

class BrandsItemKey(private val key: (index: Int, item: Any?) -> Any, private val items: List<Any?>) :
    (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(
            index,
            items[index]
        )
    }
}
