/*
 * Content-type function for an indexed lazy list. It returns the same "available" key for every
 * entry that is a LineItemViewState.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.carticl.model.LineItemViewState

private class ItemsIndexedAvailable(private val items: List<Any?>) : (Int) -> Any? {
    // Every line item shares the same content type
    override fun invoke(index: Int): Any? = try {
        // The cast serves only as a check. An out-of-range index or an entry of another type
        // throws, gets reported, and yields null.
        items[index] as LineItemViewState
        "available"
    } catch (e: Exception) {
        HandleExceptionUtils.handleException(
            methodName = "invoke",
            exception = e,
            moduleName = "Checkout"
        )
        null
    }
}
