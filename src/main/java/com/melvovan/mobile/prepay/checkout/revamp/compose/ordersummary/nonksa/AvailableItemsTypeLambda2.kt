package com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary.nonksa

import com.melvovan.aop.plugin.HandleExceptionUtils

/**
 * Content type is null for every index of this second list.
 */
internal class AvailableItemsTypeLambda2(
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
