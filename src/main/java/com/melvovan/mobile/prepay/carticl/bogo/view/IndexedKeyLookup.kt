/*
 * Maps a list index to a key by passing both the index and its item to the supplied function.
 */
package com.melvovan.mobile.prepay.carticl.bogo.view

class IndexedKeyLookup(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<Any>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
