/*
 * Builds and sends New Relic analytics events for the shipping and billing address form: page
 * stay, time spent adding or editing, screen view, and successful submit. Each function fills an
 * AnalyticsEvent Bundle with a page name or label, the country code, whether PrepayConfig shows
 * the current-location entrance for that country, and the stored "checkout_isNewCustomer" flag. It
 * then passes the event to AnalyticsUtil. Any exception while building or logging is reported
 * under "Checkout" and swallowed, so analytics failures do not stop the form flow.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.log

import android.os.Bundle

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.PrepayConfig
import com.melvovan.mobile.prepay.shipping.viewmodel.ShippingAddressFormViewModel
import com.melvovan.mobile.service.prepay.model.ShippingType

/**
 * Records how long the form stayed open. inPageDuration is stored unchanged under page_duration,
 * so its unit is whatever the caller measured.
 */
fun logPageStayOn(
    addressFormViewModel: ShippingAddressFormViewModel,
    inPageDuration: Double,
    selectedCountryCode: String?,
    config: PrepayConfig,
) {
    try {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asName("page_stay_on")
                .withBundle(Bundle().apply {
                    // Only Shipping and Billing set page_name. Any other address type leaves the
                    // key out of the bundle entirely.
                    when (addressFormViewModel.addressType) {
                        ShippingType.Shipping -> putString("page_name", "shipping address form")
                        ShippingType.Billing -> putString("page_name", "billing address form")
                        else -> Unit// do nothing
                    }
                    putDouble("page_duration", inPageDuration)
                    // A null selectedCountryCode is still put, giving a null country_code entry,
                    // and the same null is passed to showCurrentLocationEntrance.
                    putString("country_code", selectedCountryCode)
                    putBoolean(
                        "useLocation",
                        config.showCurrentLocationEntrance(selectedCountryCode)
                    )
                    // The flag is read from PreferenceManager on every call, so it reflects the
                    // value stored at logging time, and it defaults to false when the key was
                    // never saved.
                    putBoolean(
                        "checkout_isNewCustomer",
                        PreferenceManager.getInstance().getBooleanValue("checkout_isNewCustomer", false)
                    )
                })
                .build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logPageStayOn", e, "Checkout")
    }
}

/**
 * Sends the same payload as logPageStayOn plus a label: isEditPage true gives "edit" and false
 * gives "add".
 */
fun logAddShippingAddressDuration(
    addressFormViewModel: ShippingAddressFormViewModel,
    inPageDuration: Double,
    selectedCountryCode: String?,
    config: PrepayConfig,
    isEditPage: Boolean,
) {
    try {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asName("add_shipping_address_duration")
                .withBundle(Bundle().apply {
                    when (addressFormViewModel.addressType) {
                        ShippingType.Shipping -> putString("page_name", "shipping address form")
                        ShippingType.Billing -> putString("page_name", "billing address form")
                        else -> Unit// do nothing
                    }
                    putString(
                        "label",
                        if (isEditPage) {
                            "edit"
                        } else {
                            "add"
                        },
                    )
                    putDouble("page_duration", inPageDuration)
                    putString("country_code", selectedCountryCode)
                    putBoolean(
                        "useLocation",
                        config.showCurrentLocationEntrance(selectedCountryCode)
                    )
                    putBoolean(
                        "checkout_isNewCustomer",
                        PreferenceManager.getInstance().getBooleanValue("checkout_isNewCustomer", false)
                    )
                })
                .build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logAddShippingAddressDuration", e, "Checkout")
    }
}

/**
 * The screen-view event carries no page_name or page_duration. Its label names the whole form, for
 * example isEditPage false gives "add shipping address form".
 */
fun logCheckoutScreenView(
    selectedCountryCode: String?,
    config: PrepayConfig,
    isEditPage: Boolean
) {
    try {
        AnalyticsUtil.getInstance().logNewRelicEvent(
            AnalyticsEvent.Builder()
                .asName("checkout_screen_view")
                .withBundle(Bundle().apply {
                    putString(
                        "label",
                        if (isEditPage) "edit shipping address form" else "add shipping address form"
                    )
                    putBoolean(
                        "useLocation",
                        config.showCurrentLocationEntrance(selectedCountryCode)
                    )
                    putBoolean(
                        "checkout_isNewCustomer",
                        PreferenceManager.getInstance().getBooleanValue("checkout_isNewCustomer", false)
                    )
                    putString("country_code", selectedCountryCode)
                })
                .build()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logCheckoutScreenView", e, "Checkout")
    }
}

fun logSubmitShippingAddressSuccess(
    selectedCountryCode: String?,
    config: PrepayConfig,
    isEditPage: Boolean
) {
    try {
        // The run block only groups the call. The surrounding try is what catches failures in the
        // builder, the preference read or the logging call.
        run {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("submit_shipping_address_success")
                    .withBundle(Bundle().apply {
                        putString(
                            "label",
                            if (isEditPage) "edit" else "add"
                        )
                        putString("country_code", selectedCountryCode)
                        putBoolean(
                            "useLocation",
                            config.showCurrentLocationEntrance(selectedCountryCode)
                        )
                        putBoolean(
                            "checkout_isNewCustomer",
                            PreferenceManager.getInstance().getBooleanValue("checkout_isNewCustomer", false)
                        )
                    })
                    .build()
            )
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logSubmitShippingAddressSuccess", e, "Checkout")
    }
}

/**
 * Sends the same submit_shipping_address_success event with the same keys as
 * logSubmitShippingAddressSuccess. Only the function name passed to the error handler differs.
 */
fun logSubmitShippingAddressSuccess2(
    selectedCountryCode: String?,
    config: PrepayConfig,
    isEditPage: Boolean
) {
    try {
        run {
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asName("submit_shipping_address_success")
                    .withBundle(Bundle().apply {
                        putString(
                            "label",
                            if (isEditPage) "edit" else "add"
                        )
                        putString("country_code", selectedCountryCode)
                        putBoolean(
                            "useLocation",
                            config.showCurrentLocationEntrance(selectedCountryCode)
                        )
                        putBoolean(
                            "checkout_isNewCustomer",
                            PreferenceManager.getInstance().getBooleanValue("checkout_isNewCustomer", false)
                        )
                    })
                    .build()
            )
        }
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("logSubmitShippingAddressSuccess2", e, "Checkout")
    }
}
