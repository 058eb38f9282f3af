/*
 * Handles a successful order review: it posts a SUCCESS view state, checks pickup errors, and on
 * the first fetch tracks any mismatch between the cart's country and the order's country. If the
 * subscribable flag differs from its pre-request value, it reports autoship abandonment, blaming
 * the shipping address when its id changed and the payment method otherwise. It then ends the
 * page-load timing.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.melvovan.mobile.commons.tools.event.OptimizeEventManager
import com.melvovan.mobile.prepay.cart.refactor.CartViewModel
import com.melvovan.mobile.prepay.cart.refactor.DestinationViewModel
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.ViewData
import io.reactivex.functions.Consumer
import org.koin.java.KoinJavaComponent

internal class OrderReviewSuccessConsumer(private val viewModel: OrderReviewViewModel, private val oldSubscribable: Boolean?,
                                     private val oldShippingAddressId: Int?, private val shippingAddressId : String?, private val paymentType : String?) :
    Consumer<OrderReviewModel> {

    override fun accept(model: OrderReviewModel) {
        viewModel.orderReviewResult.postValue(ViewData(ViewData.Status.SUCCESS, model))
        viewModel.checkPickupAddress(model.checkoutErrors)
        // On the first fetch, compare the cart's destination country with the order's shipping country
        if (viewModel.firstFetch) {
            val cartViewModel: CartViewModel? = KoinJavaComponent.get(CartViewModel::class.java)
            val shipping = cartViewModel?.shipping?.value
            val cartCountryCode = shipping?.shippingDestination?.countryCode
            // This is cleared before the comparison, so every later fetch skips the country check.
            viewModel.firstFetch = false
            val orderCountryCode = model.shippingAddress?.countryCode
            // A missing cart country against a present order country also counts as a mismatch.
            if (cartCountryCode != orderCountryCode)
                DestinationViewModel.trackAddressInconsistency("checkout_prepopulate", cartCountryCode, orderCountryCode)
        }
        if (model.subscribable != oldSubscribable) {
            // An old id of 42 becomes "42", so a new "42" falls through to the payment-method
            // report. A null old id matches only a null new id.
            if (oldShippingAddressId?.toString() != shippingAddressId) {
                viewModel.reportAbandonAutoship("unsupported shipping address", model.shippingAddress?.countryCode)
                OptimizeEventManager.getInstance().trackEnd(OptimizeEventManager.TrackPage.CheckoutPageLoadData,
                        System.currentTimeMillis(), OptimizeEventManager.TrackAPI.OrderReviewPage_Get_OrderReview)
                // Returning here skips the payment-method report, so at most one abandonment
                // reason is sent per result.
                return
            }
        }
        if (model.subscribable != oldSubscribable)
            viewModel.reportAbandonAutoship("unsupported payment method", paymentType)

        OptimizeEventManager.getInstance().trackEnd(OptimizeEventManager.TrackPage.CheckoutPageLoadData,
                System.currentTimeMillis(), OptimizeEventManager.TrackAPI.OrderReviewPage_Get_OrderReview)
    }
}
