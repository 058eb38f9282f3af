/*
 * Handles a tap on the checkout button. When the cart has errors, it dispatches a scroll-to-top
 * intent and does not proceed. Otherwise it logs a click event carrying a fixed label and an
 * experiment variation key, then calls onCheckout. Any exception along the way goes to the shared
 * exception handler instead of propagating to the caller.
 */
package com.melvovan.mobile.prepay.carticl.ui.composables

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.optimizely.getVariationKey
import com.melvovan.mobile.prepay.carticl.domain.CartIntent

class CartCheckoutClickAction(
    private val hasCartErrors: Boolean,
    private val onDispatch: (CartIntent) -> Unit,
    private val onCheckout: () -> Unit
) : () -> Unit {
    override operator fun invoke() {
        try {
            if (hasCartErrors) {
                // hasCartErrors is fixed at construction, so the branch taken reflects the error
                // state when this instance was built.
                onDispatch(CartIntent.ScrollToTop)
            } else {
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder()
                        .asName("cart_button_click")
                        .withBundle(
                            Bundle().apply {
                                putString("label", "checkout")
                                putString(
                                    "variationKey",
                                    getVariationKey("android_enable_cart_products_group")
                                )
                            }
                        )
                        .build()
                )
                // Runs only after the event is built and logged; if logging throws, onCheckout is
                // skipped and the handler receives the exception.
                onCheckout()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
