/*
 * Looks up the item at the given index and passes both to key. If the lookup or key throws, the
 * exception is reported under "Checkout" and null is returned as the key.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class CountryListKeyFunction(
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
