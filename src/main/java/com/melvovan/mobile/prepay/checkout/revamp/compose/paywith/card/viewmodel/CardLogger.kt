/*
 * Checkout card-flow analytics helpers, each building an AnalyticsEvent from a Bundle of string
 * values and sending it through the AnalyticsUtil singleton. All of them use logNewRelicEvent
 * except logAddNewCard, which uses logEvent. Each body is wrapped in try, so an exception is
 * passed to HandleExceptionUtils with the function name and "Checkout" instead of reaching the
 * caller. The trailing Unit makes the success branch yield Unit whatever the logging call returns.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel

import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.MelvoVanAccountManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.model.CardStatus

import timber.log.Timber

fun logContinueClick(card: CardStatus) = try {
    val address = card.originalBillingAddress
    AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                    .asName("checkout_button_click")
                    .withBundle(Bundle().apply {
                        putString("label", "add credit card")
                        // The destination_country key is left out entirely when the billing
                        // address or its country code is null, rather than sent empty.
                        address?.countryCode?.let { putString("destination_country", it) }
                        putString("ccl_country", MelvoVanAccountManager.getCountryCode())
                        putString("currency", MelvoVanAccountManager.getCurrencyCode())
                        // The flag is sent as the text "true" or "false", since the bundle only
                        // carries strings here.
                        putString("billing_address", if (card.isBillingAndShippingTheSame) "true" else "false")
                    }).build()
    )
    Unit
} catch (e: Exception) {
    HandleExceptionUtils.handleException("logContinueClick", e, "Checkout")
}

fun logCreateBillingAddress(succeed: Boolean, card: CardStatus) = try {
    val address = card.originalBillingAddress
    AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                    .asName("checkout_create_billing_address")
                    .withBundle(Bundle().apply {
                        // Uses the same event name and keys as trackCreateBillingAddress, but
                        // takes the country from the card's billing address and defaults to "US".
                        putString("shipping_country", address?.countryCode ?: "US")
                        putString("status", if (succeed) "success" else "failure")
                    }).build()
    )
    Unit
} catch (e: Exception) {
    HandleExceptionUtils.handleException("logCreateBillingAddress", e, "Checkout")
}

fun trackCreditCardSuccessWithoutResponse(card: CardStatus) = try {
    val maskCard = card.lastFourDigit()
    AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                    .asName("create_credit_card_success_count")
                    .withBundle(Bundle().apply {
                        // A missing last-four value is sent as the literal text "null", not
                        // omitted.
                        putString("pay_channel_detail", maskCard ?: "null")
                    }).build()
    )
    Unit
} catch (e: Exception) {
    HandleExceptionUtils.handleException("trackCreditCardSuccessWithoutResponse", e, "Checkout")
}

fun logAddNewCard(entryMethod: String) = try {
    AnalyticsUtil.getInstance().logEvent(
            AnalyticsEvent.Builder()
                    .asName("add_new_card")
                    .withBundle(Bundle().apply {
                        putString("entry_method", entryMethod)
                    }).build()
    )
    Unit
} catch (e: Exception) {
    HandleExceptionUtils.handleException("logAddNewCard", e, "Checkout")
}

fun trackCreateBillingAddress(succeed: Boolean, countryCode: String) = try {
    AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder().asName("checkout_create_billing_address").withBundle(
                    Bundle().apply {
                        // The caller's country code is sent as given, with no "US" fallback,
                        // unlike logCreateBillingAddress.
                        putString("shipping_country", countryCode)
                        putString("status", if (succeed) "success" else "failure")
                    }
            ).build()
    )
    Unit
} catch (e: Exception) {
    HandleExceptionUtils.handleException("trackCreateBillingAddress", e, "Checkout")
}

fun trackCreateCreditCard(
        succeed: Boolean, payChannelDetail: String? = null, payChannelInfo: String? = null, cardStatus: CardStatus
) = try {
    val address = cardStatus.originalBillingAddress
    val destinationCountry = address?.countryCode
    // runCatching catches failures of the send itself and only records a debug line via Timber.
    // The outer catch therefore only reports failures from reading the billing address above.
    runCatching {
        AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder().asName("checkout_create_credit_card").withBundle(
                        Bundle().apply {
                            putString("shipping_country", destinationCountry ?: "US")
                            putString("status", if (succeed) "success" else "failure")
                            // Null channel details become the literal text "null", so the key is
                            // always present.
                            putString("pay_channel_detail", payChannelDetail ?: "null")
                            putString("pay_channel_info", payChannelInfo ?: "null")
                        }
                ).build()
        )
    }.onFailure {
        Timber.d("Track credit card create status")
    }
    Unit
} catch (e: Exception) {
    HandleExceptionUtils.handleException("trackCreateCreditCard", e, "Checkout")
}
