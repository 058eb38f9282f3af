/*
 * Wraps EmptyPromoCode in a LazyItemScope lambda so that it can be passed as the content of a lazy
 * list item. A getter exposes the lambda and returns null after reporting any exception.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.melvovan.aop.plugin.HandleExceptionUtils

object `ComposableSingletons$OrderReviewFragmentRKt` {
    /**
     * The item scope goes unused, so EmptyPromoCode receives no item-specific modifiers from the
     * list.
     */
    private var `lambda$588022312`: @Composable() (LazyItemScope.() -> Unit) = {
        EmptyPromoCode()
    }

    // Failures are reported to the checkout exception handler instead of being thrown
    internal fun `getLambda$588022312`(): (@Composable() LazyItemScope.() -> Unit)? {
        return try {
            `lambda$588022312`
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getLambda\$588022312\$checkout_release", e, "Checkout")
            null
        }
    }
}
