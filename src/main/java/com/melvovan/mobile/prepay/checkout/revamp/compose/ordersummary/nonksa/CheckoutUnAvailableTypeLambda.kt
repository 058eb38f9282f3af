package com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary.nonksa

import com.melvovan.aop.plugin.HandleExceptionUtils

internal class CheckoutUnAvailableTypeLambda(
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
