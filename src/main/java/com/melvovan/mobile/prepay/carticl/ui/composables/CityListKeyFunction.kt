/*
 * Turns a key lambda that takes index and item into a key function that takes only the index. It
 * looks up the item itself, and if anything throws it reports the exception under "Checkout" and
 * returns null.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class CityListKeyFunction(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return try {
            key(index, items[index])
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            null
        }
    }
}
