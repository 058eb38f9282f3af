/*
 * Handles a tap on the cart checkout button. With cart errors it only dispatches ScrollToTop.
 * Otherwise it logs a "cart_button_click" event carrying the variation key, stores the basket URL
 * on CheckoutUtils, passes the current view state to CheckoutUtils.handleCheckoutButton, and then
 * hides the order summary. Any Exception along the way goes to HandleExceptionUtils and is not
 * rethrown.
 */
package com.melvovan.mobile.prepay.carticl.ksa.components

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.State
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.optimizely.getVariationKey
import com.melvovan.mobile.prepay.carticl.ksa.CartSplitShipmentViewModel
import com.melvovan.mobile.prepay.carticl.ksa.CheckoutUtils
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState
import com.melvovan.mobile.prepay.carticl.ksa.model.CartEffects

internal class CartCheckoutClickAction(
    private val hasCartErrors: Boolean,
    private val handler: ActionHandler,
    private val context: Context,
    private val viewModel: CartSplitShipmentViewModel,
    private val cartEffects: CartEffects,
    private val cartViewStateDelegate: State<CartViewState>
) {

    operator fun invoke() {
        try {
            if (hasCartErrors) {
                handler.dispatch(CartIntent.ScrollToTop)
            } else {
                AnalyticsUtil.getInstance()
                    .logNewRelicEvent(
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
                // The URL is read from the same State whose value is passed to the next call.
                CheckoutUtils.basketUrl = cartViewStateDelegate.value.basketUrl
                // The as? cast passes null, rather than throwing, when the context is not an
                // AppCompatActivity.
                CheckoutUtils.handleCheckoutButton(
                    viewModel,
                    cartViewStateDelegate.value,
                    context as? AppCompatActivity,
                    "cart"
                )
                // This line is reached only if the steps above did not throw, so an exception
                // leaves the order summary as it was.
                cartEffects.hideOrderSummary()
            }
        } catch (e: Exception) {
            // Catching here stops a failure in dispatch, analytics or checkout from escaping the
            // click handler.
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
