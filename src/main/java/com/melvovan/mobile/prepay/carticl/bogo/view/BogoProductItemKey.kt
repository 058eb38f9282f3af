/*
 * Turns a key function of (index, item) into one of index alone by looking up the item at that
 * index in items.
 */
package com.melvovan.mobile.prepay.carticl.bogo.view

class BogoProductItemKey(
    private val key: (Int, Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = key.invoke(index, items[index])
}
