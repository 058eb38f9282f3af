package com.melvovan.mobile.prepay.carticl.ui.composables

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Gives a list key for each index; if the key lookup throws, the error is logged and null is
 * returned.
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
        // A null key is returned when the lookup fails.
        null
    }
}
