package com.melvovan.mobile.prepay.carticl.ui.composables

import com.melvovan.aop.plugin.HandleExceptionUtils

// Supplies the lazy list key for the item at the given index.
internal class ItemsIndexedKeyFunction(private val key: (Int, Any) -> Any, private val items: List<Any>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = try {
        // An out-of-range index or a throwing key lambda is reported under "Checkout" and yields a
        // null key instead of crashing the list.
        key.invoke(index, items[index])
    } catch (ex: Exception) {
        HandleExceptionUtils.handleException("invoke", ex, "Checkout")
        null
    }
}
