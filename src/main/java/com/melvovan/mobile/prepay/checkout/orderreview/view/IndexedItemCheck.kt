/*
 * Reads items[index] so that a bad index is reported under "Checkout"; invoke returns null in
 * every case.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import com.melvovan.aop.plugin.HandleExceptionUtils

class IndexedItemCheck(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        try {
            items[index]
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
        return null
    }

}
