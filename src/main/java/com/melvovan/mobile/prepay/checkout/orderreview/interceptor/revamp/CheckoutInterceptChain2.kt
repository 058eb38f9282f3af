/*
 * Runs the pre-order checks and records the first failure. Handlers are resolved through Koin when
 * the chain is built and tried in the fixed order of handlerArray. The first whose intercept
 * returns true wins. Its reason plus order context go out as a place_order_click_failed analytics
 * event, and then its gotoInfoScreen runs.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.interceptor.revamp

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewViewModel
import com.melvovan.mobile.prepay.di.context.CheckoutComponent
import org.koin.core.component.get

class CheckoutInterceptChain2(private val flow: String): CheckoutComponent {

    private val shippingAddressErrorHandler = get<ShippingAddressPanelInterceptor2>()
    private val shippingMethodErrorHandler = get<ShippingMethodPanelInterceptor2>()
    private val pickupLocationErrorHandler = get<PickupLocationPanelInterceptor2>()
    private val paymentMethodHandler = get<PaymentMethodPanelInterceptor2>()
    private val paymentErrorsHandler = get<PaymentErrorsInterceptor2>()
    private val paymentMadaCVVHandler = get<PaymentMadaCVVInterceptor2>()
    private val customsInfoHandler = get<CustomsInfoPanelInterceptor2>()
    private val cartErrorsHandler = get<CartErrorsInterceptor2>()
    private val checkoutErrorsHandler = get<CheckoutErrorsInterceptor2>()
    private val termsAndConditionsInterceptor = get<TermsAndConditionsInterceptor2>()

    /**
     * Array order sets priority: shipping address, shipping method, pickup and customs come first,
     * then payment checks, then general checkout and cart errors, with terms last.
     */
    private val handlerArray = arrayOf(
        shippingAddressErrorHandler,
        shippingMethodErrorHandler,
        pickupLocationErrorHandler,
        customsInfoHandler,
        paymentMethodHandler,
        paymentMadaCVVHandler,
        paymentErrorsHandler,
        checkoutErrorsHandler,
        cartErrorsHandler,
        termsAndConditionsInterceptor,
    )

    fun getFlow(): String? {
        return try {
            flow
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getFlow", e, "Checkout")
            null
        }
    }

    /**
     * Returns true when a handler blocked the order. It returns false when none did or when an
     * exception was caught and reported.
     */
    fun intercept(orderReviewViewModel: OrderReviewViewModel): Boolean {
        try {
            for (handler in handlerArray) {
                // Handlers after the first one that returns true are not run.
                if (handler.intercept(orderReviewViewModel)) {
                    val bundle = Bundle()
                    // Read after intercept, so it holds the latest reason set on this handler, or
                    // an empty string if none was ever set.
                    bundle.putString("error_type", handler.getReason())
                    bundle.putString("checkout_flow", flow)
                    addFailedReason(bundle, orderReviewViewModel)
                    AnalyticsUtil.getInstance().logEvent(AnalyticsEvent.Builder().withBundle(bundle).asName("place_order_click_failed").build())
                    // Runs after the event is logged, so an exception thrown here is caught below
                    // with the event already sent.
                    handler.gotoInfoScreen(orderReviewViewModel)
                    return true
                }
            }
            return false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("intercept", e, "Checkout")
            return false
        }
    }

    /**
     * Adds checkout context to the event, and each missing value becomes the string "empty". For
     * example, a result without a shipping address logs shipping_country as "empty".
     */
    private fun addFailedReason(bundle: Bundle, orderReviewViewModel: OrderReviewViewModel) {
        val paymentType = orderReviewViewModel.uiState.value.selectedPaymentType.paymentType
        val country = orderReviewViewModel.orderReviewResult?.shippingAddress?.countryCode ?: "empty"
        bundle.putString("shipping_country", country)
        bundle.putString("payment_method", paymentType ?: "empty")
        val shippingCarrier = orderReviewViewModel.orderReviewResult?.shippingMethod?.serviceName ?: "empty"
        bundle.putString("shipping_carrier", shippingCarrier)
    }
}
