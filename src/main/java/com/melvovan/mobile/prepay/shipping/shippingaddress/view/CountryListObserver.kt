/*
 * Reacts to the result of loading the country list for the address form. On success it rebuilds
 * the form from the fragment's stored addressForm, with city-list loading enabled, and logs a New
 * Relic event. Both error callbacks show an error screen on the fragment and log the same
 * CCL_ERROR_REGIONS_COUNTED event. They differ only in which screen they show.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view

import androidx.fragment.app.FragmentActivity

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.postpay.ccl.model.CountryModels
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.BaseObserver

class CountryListObserver(
    activity: FragmentActivity?,
    private val fragment: AddressFormFragmentR
) : BaseObserver<List<CountryModels>, Void>(activity) {
    override fun onSuccess(data: List<CountryModels>) {
        try {
            // A null addressForm skips both the form refresh and the success log, so a country
            // list that arrives before the form exists changes nothing.
            fragment.addressForm?.let {

                fragment.onGetAddressFormSuccess(it, enableGetCityList = true)
                AnalyticsUtil.getInstance()
                    .logNewRelicEvent(
                        AnalyticsEvent.Builder().asName("succeed get country list iin address form page")
                            .build()
                    )
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onSuccess", e, "Checkout")
        }
    }

    /**
     * Shows the server-unavailable screen and logs the same event type as onShowNetworkErrorPage,
     * so analytics cannot tell the two cases apart.
     */
    override fun onShowInternetError() {
        try {
            fragment.showServerUnavailableError()
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.CCL_ERROR_REGIONS_COUNTED)
                    .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onShowInternetError", e, "Checkout")
        }
    }


    /**
     * Shows the no-internet screen; the logged event is identical to the one in
     * onShowInternetError.
     */
    override fun onShowNetworkErrorPage() {
        try {
            fragment.showNoInternetError()
            AnalyticsUtil.getInstance().logNewRelicEvent(
                AnalyticsEvent.Builder()
                    .asType(AnalyticsEvent.EventType.CCL_ERROR_REGIONS_COUNTED)
                    .build()
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("onShowNetworkErrorPage", e, "Checkout")
        }
    }
}
