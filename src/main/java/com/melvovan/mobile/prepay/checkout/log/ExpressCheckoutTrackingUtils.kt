/*
 * Records analytics for the express checkout error dialog and for the Google Pay address
 * validation error dialog on the cart. Each function builds one or more Android Bundles with fixed
 * keys and wraps each Bundle in an AnalyticsEvent. It then sends the event through the
 * AnalyticsUtil singleton: logNewRelicEvent for named events and logEvent for typed ones. Nothing
 * is kept between calls. Every function catches any Exception and passes it to
 * HandleExceptionUtils with its own name and the "Checkout" tag.
 */
package com.melvovan.mobile.prepay.checkout.log

import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.carticl.domain.CartTrackingUtils

/**
 * Logs the event when user dismisses the express checkout error dialog
 * @param flow The flow name/code
 */
fun logExpressCheckoutDialogDismiss(flow: String) {
    // All steps share one try, so a throw in an early step skips every later one. For example, if
    // the first logNewRelicEvent throws, the exit event is never logged.
    try {
        // The same flow value is logged twice under different keys: as "flow" in this click bundle
        // and as "name" in the exit bundle below.
        val buttonClickBundle = Bundle().apply {
            putString("flow", flow)
            putString("label", "close express checkout error dialog")
        }
        val buttonClickEvent = AnalyticsEvent.Builder()
            .asName("checkout_button_click")
            .withBundle(buttonClickBundle)
            .build()
        // The named click event goes through logNewRelicEvent, while the typed exit event below
        // goes through logEvent, a separate AnalyticsUtil method.
        AnalyticsUtil.getInstance().logNewRelicEvent(buttonClickEvent)

        val exitBundle = Bundle().apply {
            putString("name", flow)
            // Location "cancel" is what separates this exit event from the one in
            // logExpressCheckoutDialogContinue, which has the same action but location "proceed to
            // checkout".
            putString("location", "cancel")
            putString("action", "encounter cart checkout error")
        }
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_EXPRESS_CHECKOUT_EXIT)
                .withBundle(exitBundle)
                .build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logExpressCheckoutDialogDismiss", e, "Checkout")
    }
}

/**
 * Logs the events when user continues to checkout from the express checkout error dialog
 * @param flow The flow name/code
 * @param countryCode The country code (for analytics)
 */
fun logExpressCheckoutDialogContinue(flow: String, countryCode: String) {
    // Four steps run in a fixed order: the click event, the exit event,
    // CartTrackingUtils.proceedToCheckoutForAB, then PROCEED_TO_CHECKOUT. A throw at any step
    // skips the rest.
    try {
        val buttonClickBundle = Bundle().apply {
            putString("flow", flow)
            putString("label", "proceed to checkout")
        }
        val buttonClickEvent = AnalyticsEvent.Builder()
            .asName("checkout_button_click")
            .withBundle(buttonClickBundle)
            .build()
        AnalyticsUtil.getInstance().logNewRelicEvent(buttonClickEvent)

        val exitBundle = Bundle().apply {
            putString("name", flow)
            putString("location", "proceed to checkout")
            putString("action", "encounter cart checkout error")
        }
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.E_EXPRESS_CHECKOUT_EXIT)
                .withBundle(exitBundle)
                .build()
        )

        // Only the continue path calls this, after both dialog events are logged; the dismiss
        // function never does.
        CartTrackingUtils.proceedToCheckoutForAB()

        // Unlike the two bundles above, this one carries no flow. It holds the entry point and the
        // countryCode argument, stored as given under shipping_destination.
        val proceedBundle = Bundle().apply {
            putString("location_detail", "express checkout error popup")
            putString("shipping_destination", countryCode)
        }
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                .asType(AnalyticsEvent.EventType.PROCEED_TO_CHECKOUT)
                .withBundle(proceedBundle)
                .build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logExpressCheckoutDialogContinue", e, "Checkout")
    }
}

/**
 * Tracks when the Google Pay error dialog (address validation failed) is shown on the cart
 */
fun trackGooglPayErrorDialogShowOnCart() {
    try {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asName("express_google_pay_failed")
                .withBundle(Bundle().apply {
                    putString("reason", "address validation failed")
                })
                .build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackGooglPayErrorDialogShowOnCart", e, "Checkout")
    }
}

/**
 * Tracks when user dismisses the Google Pay error dialog on the cart
 */
fun trackGooglPayErrorDialogCloseOnCart() {
    try {
        val buttonClickBundle = Bundle().apply {
            // The flow is fixed instead of passed in, and a point key is added, which the express
            // checkout dialog events do not carry.
            putString("flow", "Adyen_GooglePay")
            putString("label", "close express checkout error dialog")
            putString("point", "validate address")
        }
        // Only this click event is sent; no E_EXPRESS_CHECKOUT_EXIT event follows, unlike
        // logExpressCheckoutDialogDismiss.
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asName("checkout_button_click")
                .withBundle(buttonClickBundle)
                .build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackGooglPayErrorDialogCloseOnCart", e, "Checkout")
    }
}

/**
 * Tracks when user continues to checkout from the error dialog on the cart (falls back to SimplePay)
 */
fun trackGooglPayErrorDialogToSimplePayOnCart() {
    try {
        val buttonClickBundle = Bundle().apply {
            putString("flow", "Adyen_GooglePay")
            // This bundle matches the one in trackGooglPayErrorDialogCloseOnCart except for this
            // label, so the label alone separates the two choices.
            putString("label", "proceed to checkout")
            putString("point", "validate address")
        }
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asName("checkout_button_click")
                .withBundle(buttonClickBundle)
                .build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackGooglPayErrorDialogToSimplePayOnCart", e, "Checkout")
    }
}
