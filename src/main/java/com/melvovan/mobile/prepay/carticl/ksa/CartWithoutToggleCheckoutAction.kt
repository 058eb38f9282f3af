/*
 * Acts as a checkout callback that takes no arguments. When cart errors exist, it dispatches
 * CartIntent.ScrollToTop and goes no further. Otherwise it logs a "cart_button_click" event whose
 * bundle holds the "checkout" label and the variation key for
 * "android_enable_cart_products_group", and then invokes onCheckout. Its behaviour matches
 * CartCheckoutButtonClickAction step for step.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import android.os.Bundle

import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.optimizely.getVariationKey
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent

internal class CartWithoutToggleCheckoutAction(
    private val hasCartErrors: Boolean,
    private val handler: ActionHandler,
    private val onCheckout: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        // With errors present, nothing is logged and onCheckout is skipped.
        if (hasCartErrors) {
            handler.dispatch(CartIntent.ScrollToTop)
        } else {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("cart_button_click")
                    .withBundle(
                        Bundle().apply {
                            putString("label", "checkout")
                            putString(
                                "variationKey",
                                getVariationKey("android_enable_cart_products_group"),
                            )
                        },
                    )
                    .build(),
            )
            // This is reached only when there are no errors, and only after the analytics event
            // has been logged.
            onCheckout()
        }
    }
}
