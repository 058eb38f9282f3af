/*
 * Maps a list index to a key by calling key with the index and items[index]. A failing lookup or
 * key call is reported and yields null.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import com.melvovan.aop.plugin.HandleExceptionUtils

class IndexedItemKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        try {
            return key.invoke(index, items[index])
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
        return null
    }

}
