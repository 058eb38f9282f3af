/*
 * Handles a tap on the checkout button as a Function0<Unit>, so an instance can be passed straight
 * to clickable's onClick. When the cart has errors it only dispatches a scroll-to-top intent.
 * Otherwise it logs an analytics event, copies the basket URL into CheckoutUtils, hands the
 * current view state to CheckoutUtils for checkout, and then hides the order summary. Any
 * Exception thrown along the way is caught and reported, so a tap never crashes the screen.
 */
package com.melvovan.mobile.prepay.carticl.ksa

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.commons.utils.optimizely.getVariationKey
import com.melvovan.mobile.prepay.carticl.ksa.actions.ActionHandler
import com.melvovan.mobile.prepay.carticl.ksa.actions.CartIntent
import com.melvovan.mobile.prepay.carticl.ksa.model.CartEffects
import com.melvovan.mobile.prepay.carticl.ksa.model.CartViewState

class CartCheckoutClickAction(
    private val hasCartErrors: Boolean,
    private val handler: ActionHandler,
    private val fragment: CartSplitShipmentFragment,
    private val view: ComposeView,
    private val cartEffects: CartEffects,
    private val cartViewState: State<CartViewState>,
) : Function0<Unit> {
    override fun invoke() {
        try {
            if (hasCartErrors) {
                // In the error case there is no analytics event and no checkout call.
                handler.dispatch(CartIntent.ScrollToTop)
            } else {
                // The event bundle records the "checkout" label and the variation key for the
                // products-group experiment, so clicks can be split by variant.
                AnalyticsUtil.getInstance().logNewRelicEvent(
                    AnalyticsEvent.Builder()
                        .asName("cart_button_click")
                        .withBundle(Bundle().apply {
                            putString("label", "checkout")
                            putString(
                                "variationKey",
                                getVariationKey("android_enable_cart_products_group")
                            )
                        }).build()
                )
                // This is set before handleCheckoutButton runs, and both it and the next call read
                // cartViewState.value at tap time.
                CheckoutUtils.basketUrl = cartViewState.value.basketUrl
                CheckoutUtils.handleCheckoutButton(
                    fragment.viewModel,
                    cartViewState.value,
                    view.context as? AppCompatActivity,
                    "cart"
                )
                // The order summary is hidden only after checkout handling returns without an
                // exception.
                cartEffects.hideOrderSummary()
            }
        } catch (e: Exception) {
            // The exception is reported and not rethrown, so a failure skips the remaining steps
            // of this tap.
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
