/*
 * Turns an index into a key by passing both the index and the item at that index to key.
 */
package com.melvovan.mobile.prepay.carticl.view.saveforlater

internal class ItemKeyFunction(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
