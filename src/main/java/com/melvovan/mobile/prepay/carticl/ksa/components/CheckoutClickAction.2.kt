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

/**
 * Handles the checkout button click action for the cart.
 *
 * This function is called when the user clicks the checkout button. Depending on whether the cart has errors,
 * it either hides the order summary and scrolls the user back to the top of the screen or proceeds to process the checkout.
 * On checkout the function logs an analytics event and hides the order summary afterward.
 *
 * @property hasCartErrors Indicates whether the cart contains errors.
 * @property cartEffects Represents the effects related to the cart (like showing/hiding summaries).
 * @property handler Handles actions such as scrolling to the top.
 * @property context The context in which the checkout operation is invoked (e.g., an Activity).
 * @property viewModel The ViewModel associated with the split shipment functionality.
 * @property inlinedCartEffects The cart effects used to hide the order summary after checkout.
 * @property cartViewStateDelegate Represents the current state of the cart view.
 *
 * @invoke Executes the checkout logic based on whether the cart has errors.
 *
 */
class CheckoutClickAction(private val hasCartErrors: Boolean,private val cartEffects: CartEffects,private val handler: ActionHandler,private val context: Context,private val viewModel: CartSplitShipmentViewModel,private val inlinedCartEffects: CartEffects,private val cartViewStateDelegate: State<CartViewState>) :() -> Unit{
    override fun invoke() {
        try {
            // hasCartErrors is fixed when this action is built, so a changed error state takes
            // effect only through a new instance.
            if (hasCartErrors) {
                // With cart errors the summary is hidden before scrolling to the top, so the
                // scroll position is not covered by the summary.
                cartEffects.hideOrderSummary()
                handler.dispatch(CartIntent.ScrollToTop)
            } else {
                val event = AnalyticsEvent.Builder()
                    .asName("cart_button_click")
                    .withBundle(
                        Bundle().apply {
                            putString("label", "checkout")
                            // The variation key is read when the click happens, so the logged
                            // value follows the experiment assignment at that moment.
                            putString("variationKey", getVariationKey("android_enable_cart_products_group"))
                        }
                    )
                    .build()

                AnalyticsUtil.getInstance().logNewRelicEvent(event)
                // The basket URL is stored before handleCheckoutButton runs, so checkout reads the
                // current one rather than an older value.
                CheckoutUtils.setBasketUrl(
                    cartViewStateDelegate.value.basketUrl
                )

                // If context is not an AppCompatActivity, the cast yields null and that null is
                // passed on as the activity.
                CheckoutUtils.handleCheckoutButton(
                    viewModel = viewModel,
                    cartViewState = cartViewStateDelegate.value,
                    activity = context as? AppCompatActivity,
                    origin = "cart"
                )
                // The summary is hidden only after the checkout call returns; if the checkout
                // throws, it stays visible.
                inlinedCartEffects.hideOrderSummary()
            }
        } catch (e: Exception) {
            // Any exception from logging or checkout ends the click here and is reported under
            // "Checkout".
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
