/*
 * Turns checkout events and errors into analytics events. The two public error loggers send each
 * cart or checkout error to trackBlockPlaceOrderEvent, which builds one ORDER_REVIEW_ERROR bundle
 * per error. The place-order, quantity and preview trackers each send one named New Relic event
 * through AnalyticsUtil. The error and preview trackers log only the last four characters of a
 * card number. Every function wraps its work in a try/catch that logs or drops the failure instead
 * of rethrowing it.
 */
package com.melvovan.mobile.prepay.checkout.log

import android.os.Bundle
import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.commons.utils.OrderReviewUtil
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CheckoutErrorsItem
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.checkout.orderreview.view.OrderReviewActivity
import com.melvovan.mobile.prepay.checkout.orderreview.viewmodel.CheckoutErrorItem
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.data.PaymentTypeWrapper
import timber.log.Timber

/**
 * Sent as the "code" value for every cart error, while the cart error's own code is passed on as
 * the error message.
 */
private const val PO_CART_ERRORS = "PO_CART_ERRORS"

fun logCartErrorEvent2(
    cartErrors: List<CheckoutErrorItem>?,
    orderCreditCardId: String?,
    creditCardItem: com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CreditCardItem?,
    isNewCustomer: Boolean? = false
) {
    // A null list sends nothing, and an empty list also sends nothing because the loop never runs.
    if (cartErrors == null) return
    try {
        cartErrors.forEach {
            // One event is sent per cart error, duplicates included; a null errorCode gives a null
            // error_message, not the text "null".
            trackBlockPlaceOrderEvent(
                PO_CART_ERRORS, it.errorCode?.toString(),
                "cart_error", orderCreditCardId, creditCardItem, isNewCustomer
            )
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logCartErrorEvent2", e, "Checkout")
    }
}

fun logCheckoutErrorEvent2(
    checkoutErrors: List<CheckoutErrorsItem?>?,
    orderCreditCardId: String?,
    creditCardItem: com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CreditCardItem?,
    isNewCustomer: Boolean? = false
) {
    if (checkoutErrors == null) return
    try {
        // Drops null items and items whose message and code are both null; an item with only one
        // of the two is still sent.
        checkoutErrors.filter { it?.errorMessage != null || it?.errorCode != null }
            .forEach {
                // The filter has already removed nulls, but the element type stays nullable, so
                // let unwraps it. The value from OrderReviewUtil.getErrorMsg for the item's code
                // is passed as the code.
                it?.let { checkoutErrorsItem ->
                    trackBlockPlaceOrderEvent(
                        OrderReviewUtil.getErrorMsg(checkoutErrorsItem.errorCode),
                        checkoutErrorsItem.errorMessage,
                        "checkout_error",
                        orderCreditCardId,
                        creditCardItem,
                        isNewCustomer
                    )
                }
            }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logCheckoutErrorEvent2", e, "Checkout")
    }
}

private fun trackBlockPlaceOrderEvent(
    errorCode: String?,
    errorMsg: String?,
    errorType: String?,
    orderCreditCardId: String?,
    creditCardInfo: com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.CreditCardItem?,
    isNewCustomer: Boolean? = false
) {
    try {
        Timber.i("trackBlockPlaceOrderEvent: errorCode=$errorCode, errorMsg=$errorMsg,errorType=$errorType")
        val bundle = Bundle()
        // "code" is left out when null, while error_code below stores the text "null" instead.
        if (errorCode != null) {
            bundle.putString("code", errorCode)
        }
        // Payment fields are added only for checkout errors; cart errors get just the shared
        // fields set below.
        if (errorType == "checkout_error") {
            // A null or blank code is stored as the literal "null", so a code of " " gives "null".
            bundle.putString(
                "error_code", if (!errorCode.isNotNullOrBlank()) "null" else errorCode
            )
            bundle.putString("pay_channel_info", orderCreditCardId ?: "null")
            // Card details are optional; a failure here must not block the event
            try {
                // Keeps the last four characters, so "4111111111111111" gives "1111"; a number
                // shorter than four, such as "12", is logged whole.
                creditCardInfo?.cardNumber?.let { cardNumber ->
                    if (cardNumber.length >= 4) {
                        bundle.putString(
                            "pay_channel_detail",
                            cardNumber.substring(cardNumber.length - 4)
                        )
                    } else {
                        bundle.putString("pay_channel_detail", cardNumber)
                    }
                }
            } catch (e: Throwable) {
            }
        }
        // These fields are set for both error types; a null errorMsg or errorType is stored as
        // null.
        bundle.putString("location", "order_review")
        bundle.putString("error_message", errorMsg)
        bundle.putString("error_type", errorType)
        bundle.putString("customerId", MelvoVanAccountManager.getSessionID())
        // A null checkout flow type is stored as an empty string.
        bundle.putString("checkout_flow", MelvoVanAccountManager.getCheckoutFlowType() ?: "")
        bundle.putString("redesign_group", OrderReviewActivity.redesignGroup)
        // A null isNewCustomer is logged as false.
        bundle.putBoolean(
            "new_customer", isNewCustomer ?: false
        )
        bundle.putString(
            "shipping_country", MelvoVanAccountManager.getCountryCode()
        )
        AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder().withBundle(bundle)
                .asType(AnalyticsEvent.EventType.ORDER_REVIEW_ERROR).build()
        )
    } catch (e: Throwable) {
        Timber.d(
            "Track Preview Errors Failure"
        )
    }
}

/**
 * Adds card fields to the caller's bundle and sends it as checkout_place_order_success_nr. The
 * caller's bundle is changed in place, so it keeps these keys afterwards. payChannelDetail is
 * stored as given, without trimming.
 */
fun trackPlaceOrderSuccessNR2(
    bundle: Bundle, payChannelDetail: String? = null,
    selected: PaymentTypeWrapper
) {
    try {
        // isCreditCard is nullable, and only true adds card fields; null or false leaves the
        // bundle as passed in.
        if (selected.isCreditCard == true) {
            bundle.putString(
                "pay_channel_detail", payChannelDetail ?: "null"
            )
            bundle.putString(
                "pay_channel_info", selected.creditCardsItem?.creditCardId
                    ?: "null"
            )
        }

        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder().asName("checkout_place_order_success_nr")
                .withBundle(bundle).build()
        )
    } catch (e: Throwable) {
        Timber.d("Track PlaceOrder Failure Failed")
    }
}

fun trackPlaceOrderFailureNR2(
    bundle: Bundle,
    selected: PaymentTypeWrapper
) {
    try {
        if (selected.isCreditCard == true) {
            bundle.putString(
                "pay_channel_info", selected.creditCardsItem?.creditCardId
                    ?: "null"
            )
        }

        // Set for every payment type, unlike the card field above; a null type becomes the text
        // "null".
        bundle.putString(
            "payment_method", selected.paymentType ?: "null"
        )

        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder().asName("checkout_place_order_error_nr")
                .withBundle(bundle).build()
        )
    } catch (e: Throwable) {
        Timber.d("Track PlaceOrder Failure Failed")
    }
}

/**
 * Builds a fresh bundle with the product id, quantity and checkout flow, and sends it as
 * checkout_update_quantity.
 */
fun trackUpdateQuantityR(
    pid: String,
    qty: Int
) {
    try {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder().asName("checkout_update_quantity")
                .withBundle(
                    Bundle().apply {
                        putInt("qty", qty)
                        putString("pid", pid)
                        putString(
                            "checkout_flow", MelvoVanAccountManager.getCheckoutFlowType() ?: ""
                        )
                    }
                ).build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("trackUpdateQuantityR", e, "Checkout")
    }
}

fun trackPreviewEventR(
    orderReviewResult: OrderReviewModel,
    selected: PaymentTypeWrapper
) {
    // Tracking failures are ignored
    try {
        val bundle = Bundle()
        // Same last-four trimming as the error events; no pay_channel_detail is set when the
        // preview has no card number.
        orderReviewResult.creditCardInfo?.cardNumber?.let { cardNumber ->
            if (cardNumber.length >= 4) {
                bundle.putString(
                    "pay_channel_detail", cardNumber.substring(cardNumber.length - 4)
                )
            } else {
                bundle.putString(
                    "pay_channel_detail", cardNumber
                )
            }
        }

        // creditCardID is turned into text with toString, and a missing card or id gives "null".
        bundle.putString(
            "pay_channel_info", orderReviewResult.creditCardInfo?.creditCardID?.toString() ?: "null"
        )

        bundle.putString(
            "payment_method", selected.paymentType ?: "null"
        )

        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder().asName("checkout_preview_nr")
                .withBundle(bundle).build()
        )
    } catch (e: Throwable) {
    }
}

/**
 * Unlike the other trackers, a null card id or payment type is stored as null rather than the text
 * "null".
 */
fun trackBeforePreviewEventR(
    selected: PaymentTypeWrapper
) {
    try {
        val bundle = Bundle()
        bundle.putString("pay_channel_info", selected.creditCardId)
        bundle.putString("payment_method", selected.paymentType)

        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder().asName("checkout_before_preview_nr")
                .withBundle(bundle).build()
        )
    } catch (e: Throwable) {
    }
}
