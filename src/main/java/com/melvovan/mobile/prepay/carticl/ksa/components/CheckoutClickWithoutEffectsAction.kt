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
 * it either only scrolls the user back to the top of the screen or proceeds to process the checkout.
 * On checkout the function logs an analytics event and hides the order summary afterward.
 *
 * @property hasCartErrors Indicates whether the cart contains errors.
 * @property handler Handles actions such as scrolling to the top.
 * @property context The context in which the checkout operation is invoked (e.g., an Activity).
 * @property viewModel The ViewModel associated with the split shipment functionality.
 * @property cartEffects Represents the effects related to the cart (like showing/hiding summaries).
 * @property cartViewStateDelegate Represents the current state of the cart view.
 *
 * @invoke Executes the checkout logic based on whether the cart has errors.
 *
 */
class CheckoutClickWithoutEffectsAction(private val hasCartErrors: Boolean,private val handler: ActionHandler,private val context: Context,private val viewModel: CartSplitShipmentViewModel,private val cartEffects: CartEffects,private val cartViewStateDelegate: State<CartViewState>) :() -> Unit{
    override fun invoke() {
        try {
            // With cart errors this variant only scrolls to the top and leaves the order summary
            // as it is.
            if (hasCartErrors) {
                handler.dispatch(CartIntent.ScrollToTop)
            } else {
                val event = AnalyticsEvent.Builder()
                    .asName("cart_button_click")
                    .withBundle(
                        Bundle().apply {
                            putString("label", "checkout")
                            // The variation key is looked up at click time, so the event carries
                            // the value current then.
                            putString("variationKey", getVariationKey("android_enable_cart_products_group"))
                        }
                    )
                    .build()

                AnalyticsUtil.getInstance().logNewRelicEvent(event)
                // The basket URL must be set before handleCheckoutButton, which runs right after
                // and uses the current cart state.
                CheckoutUtils.basketUrl = cartViewStateDelegate.value.basketUrl

                // A context that is not an AppCompatActivity becomes a null activity rather than a
                // cast failure.
                CheckoutUtils.handleCheckoutButton(
                    viewModel = viewModel,
                    cartViewState = cartViewStateDelegate.value,
                    context = context as? AppCompatActivity,
                    locationDetail = "cart"
                )
                // The summary is hidden only after checkout has been handed off; an exception
                // before this leaves it shown.
                cartEffects.hideOrderSummary()
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Checkout")
        }
    }
}
