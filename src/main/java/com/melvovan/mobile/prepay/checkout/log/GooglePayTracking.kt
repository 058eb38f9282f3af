/*
 * Sends Google Pay analytics for the token result, the init start and its outcome, the Adyen
 * payment method lookup and the resolved support status. Every function builds one Bundle, adds
 * the country and currency codes read from the PreferenceManager singleton at call time, and sends
 * a named event through AnalyticsUtil.logNewRelicEvent. Most functions also write a Timber debug
 * line. Five functions share the event name google_pay_init_status and differ only in the
 * google_init_result value. Nothing is stored between calls, and each function runs its work
 * inside a try whose catch passes exceptions to HandleExceptionUtils under the function's own
 * name.
 */
package com.melvovan.mobile.prepay.checkout.log

import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.checkout.orderreview.view.GooglePayStatus

import timber.log.Timber

/**
 * Logs when getting the Google Pay token succeeds
 */
fun logGooglePaySuccess() {
    try {
        // runCatching catches any Throwable from building or sending the event and keeps it in a
        // Result that is never read. Those failures therefore never reach the catch below.
        runCatching {
            Timber.d("GooglePay Get Token Success")
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("google_pay_init_status")
                    .withBundle(
                        Bundle().apply {
                            // The token step uses the results success, failure_get_token and
                            // cancel. The init step adds start_google_auth_page and
                            // failure_with_no_adyen_component under the same event name.
                            putString("google_init_result", "success")
                            // Both codes are read from PreferenceManager on every call, not
                            // cached. If the stored country changes between two events, the second
                            // event carries the new value.
                            putString("get_adyen_method_country", PreferenceManager.getInstance().countryCode)
                            putString("get_adyen_method_currency", PreferenceManager.getInstance().currencyCode)
                        }
                    )
                    .build()
            )
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logGooglePaySuccess", e, "Checkout")
    }
}

/**
 * Logs when getting the Google Pay token fails
 */
fun logGooglePayFailure() {
    try {
        runCatching {
            Timber.d("GooglePay Get Token Failure")
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("google_pay_init_status")
                    .withBundle(
                        Bundle().apply {
                            // Same event name and keys as logGooglePaySuccess; only this result
                            // value differs, so reports must split on google_init_result.
                            putString("google_init_result", "failure_get_token")
                            putString("get_adyen_method_country", PreferenceManager.getInstance().countryCode)
                            putString("get_adyen_method_currency", PreferenceManager.getInstance().currencyCode)
                        }
                    )
                    .build()
            )
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logGooglePayFailure", e, "Checkout")
    }
}

/**
 * Logs when the Google Pay flow is canceled
 */
fun logGooglePayCancel() {
    try {
        // Unlike the success and failure functions, this one writes no Timber line.
        runCatching {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("google_pay_init_status")
                    .withBundle(
                        Bundle().apply {
                            putString("google_init_result", "cancel")
                            putString("get_adyen_method_country", PreferenceManager.getInstance().countryCode)
                            putString("get_adyen_method_currency", PreferenceManager.getInstance().currencyCode)
                        }
                    )
                    .build()
            )
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logGooglePayCancel", e, "Checkout")
    }
}

/**
 * Logs when Google Pay is initialized
 * @param amount The amount passed to Google Pay
 */
fun logGooglePayInit(amount: Int) {
    try {
        runCatching {
            Timber.d("GooglePay Init")
            // Only this function sends google_pay_init, and its bundle holds an Int amount in
            // place of a result string.
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("google_pay_init")
                    .withBundle(
                        Bundle().apply {
                            // The amount is logged exactly as received, with no scaling or
                            // currency conversion here; a call with 1999 records 1999.
                            putInt("google_init_amount", amount)
                            putString("get_adyen_method_country", PreferenceManager.getInstance().countryCode)
                            putString("get_adyen_method_currency", PreferenceManager.getInstance().currencyCode)
                        }
                    )
                    .build()
            )
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logGooglePayInit", e, "Checkout")
    }
}

/**
 * Logs when Google Pay init succeeds and the Google auth page is started
 */
fun logGooglePayInitSucceed() {
    try {
        // Timber.d runs outside runCatching, so an exception from it reaches the catch below.
        // Failures in the event send stay in the unread Result.
        Timber.d("GooglePay Init Success")
        runCatching {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("google_pay_init_status")
                    .withBundle(
                        Bundle().apply {
                            putString("google_init_result", "start_google_auth_page")
                            putString("get_adyen_method_country", PreferenceManager.getInstance().countryCode)
                            putString("get_adyen_method_currency", PreferenceManager.getInstance().currencyCode)
                        }
                    )
                    .build()
            )
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logGooglePayInitSucceed", e, "Checkout")
    }
}

/**
 * Logs when Google Pay init fails because there is no Adyen component
 */
fun logGooglePayInitFailed() {
    try {
        Timber.d("GooglePay Init Failure")
        runCatching {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("google_pay_init_status")
                    .withBundle(
                        Bundle().apply {
                            putString("google_init_result", "failure_with_no_adyen_component")
                            putString("get_adyen_method_country", PreferenceManager.getInstance().countryCode)
                            putString("get_adyen_method_currency", PreferenceManager.getInstance().currencyCode)
                        }
                    )
                    .build()
            )
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logGooglePayInitFailed", e, "Checkout")
    }
}

/**
 * Logs when getting the Adyen payment methods succeeds
 */
fun logGooglePayOnGetAydenPaymentMethod() {
    try {
        // There is no runCatching here, so an exception from building or sending the event goes
        // straight to the catch and HandleExceptionUtils.
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asName("google_pay_get_adyen_payment_method")
                .withBundle(
                    Bundle().apply {
                        // This success event and the failure event in
                        // logGooglePayErrorOnGetAydenPaymentMethod share one event name and differ
                        // only in get_adyen_method_status.
                        putString("get_adyen_method_status", "success")
                        putString("get_adyen_method_country", PreferenceManager.getInstance().countryCode)
                        putString("get_adyen_method_currency", PreferenceManager.getInstance().currencyCode)
                    }
                )
                .build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logGooglePayOnGetAydenPaymentMethod", e, "Checkout")
    }
}

/**
 * Logs when getting the Adyen payment methods fails
 */
fun logGooglePayErrorOnGetAydenPaymentMethod() {
    try {
        Timber.d("GooglePay Encounter Exception")
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asName("google_pay_get_adyen_payment_method")
                .withBundle(
                    Bundle().apply {
                        putString("get_adyen_method_status", "failure")
                        putString("get_adyen_method_country", PreferenceManager.getInstance().countryCode)
                        putString("get_adyen_method_currency", PreferenceManager.getInstance().currencyCode)
                    }
                )
                .build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logGooglePayErrorOnGetAydenPaymentMethod", e, "Checkout")
    }
}

/**
 * Logs the Google Pay support status resolved from the Adyen payment methods
 */
fun logGooglePaySucceedOnGetAydenPaymentMethod(supportGooglePayStatus: GooglePayStatus) {
    try {
        // The status string from supportGooglePayStatus goes into both this debug line and the
        // bundle below, so the two always show the same value.
        Timber.d("GooglePay Update GooglePay Status Success, SupportGooglePayStatus :${supportGooglePayStatus.status}")
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asName("google_pay_enable_judgement_in_get_adyen_method")
                .withBundle(
                    Bundle().apply {
                        putString("support_google_pay_status", supportGooglePayStatus.status)
                        putString("get_adyen_method_country", PreferenceManager.getInstance().countryCode)
                        putString("get_adyen_method_currency", PreferenceManager.getInstance().currencyCode)
                    }
                )
                .build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logGooglePaySucceedOnGetAydenPaymentMethod", e, "Checkout")
    }
}
