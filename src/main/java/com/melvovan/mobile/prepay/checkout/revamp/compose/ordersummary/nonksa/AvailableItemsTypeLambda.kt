package com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary.nonksa

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Content-type provider whose result is null for every index, so all rows share one content type.
 */
internal class AvailableItemsTypeLambda(
    val items: List<Any>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        try {
            // The item is read but the content type is always null
            items[index]
            return null
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
            return null
        }
    }
}
