/*
 * Maps an index to a lazy-list key by passing the index and items[index] to key, so each key can
 * depend on both the position and the item there.
 */
package com.melvovan.mobile.product.home.views.sections.operationCards

class ItemsIndexedKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) :
    Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
