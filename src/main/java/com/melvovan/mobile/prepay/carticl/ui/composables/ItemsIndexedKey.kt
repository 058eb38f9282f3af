/*
 * Turns a key function and a list into a lookup by position. Any exception, such as an index
 * outside the list, is reported under the Checkout module and yields null instead of a key.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import com.melvovan.aop.plugin.HandleExceptionUtils

class ItemsIndexedKey(
    private val key: (index: Int, item: Any) -> Any,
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

/**
 * Same lookup as above, for lists whose items may be null.
 */
private class ItemsIndexedNullableKey(private val key: (Int, Any?) -> Any?,
                              private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = try {
        key(index, items[index])
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            methodName = "invoke",
            exception = e,
            moduleName = "Checkout"
        )
        null
    }
}
