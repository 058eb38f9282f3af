/*
 * Decides whether a place-order tap may go on by asking a fixed list of Koin-supplied interceptors
 * in turn. The first that returns true ends the loop. Its reason, the flow name and shipping and
 * payment details go into a "place_order_click_failed" analytics event, and then that
 * interceptor's gotoInfoScreen runs.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.interceptor

import android.os.Bundle
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.OrderReviewViewModelR
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import org.koin.core.component.get

/**
 * Runs the interceptors in order; the first one that blocks is logged and opens its info screen.
 */
class CheckoutInterceptChain(val flow: String) : CheckoutComponent {
    /**
     * Each handler is resolved through Koin's get() via CheckoutComponent when the chain is
     * constructed.
     */
    private val shippingAddressErrorHandler: ShippingAddressPanelInterceptor = get()
    private val shippingMethodErrorHandler: ShippingMethodPanelInterceptor = get()
    private val pickupLocationErrorHandler: PickupLocationPanelInterceptor = get()
    private val paymentMethodHandler: PaymentMethodPanelInterceptor = get()
    private val paymentErrorsHandler: PaymentErrorsInterceptor = get()
    private val paymentMadaCVVHandler: PaymentMadaCVVInterceptor = get()
    private val customsInfoHandler: CustomsInfoPanelInterceptor = get()
    private val cartErrorsHandler: CartErrorsInterceptor = get()
    private val termsAndConditionsInterceptor: TermsAndConditionsInterceptor = get()
    /**
     * Order sets priority: with no payment method and cart errors both present, the payment method
     * handler blocks first and the logged reason is "payment method empty".
     */
    private val handlerArray = arrayOf<AbstractInterceptor>(
        shippingAddressErrorHandler,
        shippingMethodErrorHandler,
        pickupLocationErrorHandler,
        customsInfoHandler,
        paymentMethodHandler,
        paymentMadaCVVHandler,
        paymentErrorsHandler,
        cartErrorsHandler,
        termsAndConditionsInterceptor
    )

    fun intercept(orderReviewViewModel: OrderReviewViewModelR): Boolean {
        handlerArray.forEach {
            if (it.intercept(orderReviewViewModel)) {
                val bundle = Bundle()
                bundle.putString("error_type", it.reason)
                bundle.putString("checkout_flow", flow)
                addFailedReason(bundle,orderReviewViewModel)
                AnalyticsUtil.getInstance()
                    .logEvent(AnalyticsEvent.Builder().withBundle(bundle).asName("place_order_click_failed").build())
                // Runs after logging; the base gotoInfoScreen does nothing, so handlers without an
                // override leave only their own scroll or error behind.
                it.gotoInfoScreen(orderReviewViewModel)
                return true
            }
        }
        // Reached only when no interceptor blocked.
        return false
    }

    /**
     * A missing address, payment type or shipping method is logged as the literal "empty" rather
     * than left out of the bundle.
     */
    private fun addFailedReason(bundle: Bundle,orderReviewViewModel: OrderReviewViewModelR){
        bundle.putString("shipping_country",
            orderReviewViewModel.orderReviewResult?.shippingAddress?.countryCode ?: "empty")
        bundle.putString("payment_method", orderReviewViewModel.paymentType?.paymentType ?: "empty")
        bundle.putString("shipping_carrier", orderReviewViewModel.orderReviewResult?.shippingMethod?.serviceName ?: "empty")
    }
}
