/*
 * Keeps one shared composable lambda that draws EmptyPromoCode as a lazy list item. A getter
 * exposes it and reports any exception under "Checkout". On failure the getter returns null, so
 * callers must handle a missing lambda.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.checkout.orderreview.view.EmptyPromoCode

@Suppress("ktlint:standard:function-naming")
object PromoCodeSectionComposableSingletons {
    internal fun getEmptyPromoCodeLambda(): (@Composable LazyItemScope.() -> Unit)? {
        try {
            return emptyPromoCodeLambda
        } catch (e: Exception) {
            HandleExceptionUtils.handleException(
                "getLambda$-458501305\$checkout_release",
                e,
                "Checkout"
            )
            // Null tells the caller that there is no lambda to place in the list.
            return null
        }
    }

    /**
     * The lambda is created once with the object and reused, so every call to the getter returns
     * the same instance.
     */
    private val emptyPromoCodeLambda: @Composable LazyItemScope.() -> Unit = {
        EmptyPromoCode()
    }
}
