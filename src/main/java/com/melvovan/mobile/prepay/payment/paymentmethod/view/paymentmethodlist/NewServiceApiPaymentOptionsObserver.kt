/*
 * Takes the payment options from a request and decides how the option coded Adyen_GooglePay is
 * shown on a PaymentMethodListFragment. The fragment's googlePayEnableStatus picks the branch: the
 * adapter footer and onGetExternalPaymentSuccess get either the full list or the list without
 * Google Pay. Only an unknown or null status starts handleGooglePay with an analytics event. The
 * adapter is redrawn at the end in every branch.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.checkout.orderreview.view.GooglePayStatus
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.BaseObserver

import timber.log.Timber

internal class NewServiceApiPaymentOptionsObserver(
    activity: FragmentActivity,
    private val fragment: PaymentMethodListFragment
) : BaseObserver<List<PaymentOptionModel>, String>(activity, false) {

    override fun onSuccess(data: List<PaymentOptionModel>?) {
        val googlePayPaymentOption = data?.firstOrNull { it?.code == "Adyen_GooglePay" }
        Timber.d("GooglePay Payment GooglePayEnableStatus:" + fragment.googlePayEnableStatus)
        // Example: a status of ENABLED, or no Adyen_GooglePay entry, takes the else branch with
        // the full list; any other status, such as a disabled one, hides Google Pay here.
        if (googlePayPaymentOption != null && fragment.googlePayEnableStatus != GooglePayStatus.ENABLED.status) {
            Timber.d("GooglePay Judgement")
            fragment.paymentMethodListAdapter?.setFooterList(data?.filter { it?.code != "Adyen_GooglePay" })
            if (fragment.googlePayEnableStatus == GooglePayStatus.UNKNOW.status || fragment.googlePayEnableStatus == null) {
                fragment.handleGooglePay(data)
                Timber.d("GooglePay PaymentMethod Supported")
                // runCatching swallows any failure of the analytics call, so the filtered options
                // still reach the fragment and the adapter is still refreshed.
                runCatching {
                    AnalyticsUtil.getInstance().logNewRelicEvent(
                        AnalyticsEvent.Builder()
                            .asName("google_pay_enable_pass_from_preview")
                            .withBundle(Bundle().apply {
                                putString(
                                    "support_google_pay_status",
                                    fragment.googlePayEnableStatus ?: "empty"
                                )
                                // Marks this event as coming from the config path, unlike the
                                // payment_api value sent by PaymentOptionsObserver.
                                putString("support_google_location", "config_api")
                                putString(
                                    "get_adyen_method_country",
                                    PreferenceManager.getInstance().countryCode
                                )
                                putString(
                                    "get_adyen_method_currency",
                                    PreferenceManager.getInstance().currencyCode
                                )
                            })
                            .build()
                    )
                }
            }

            // Google Pay is left out here even when handleGooglePay ran above.
            fragment.onGetExternalPaymentSuccess(data?.filter { it?.code != "Adyen_GooglePay" })
        } else {
            Timber.d("GooglePay Ignore")
            fragment.paymentMethodListAdapter?.setFooterList(data)
            fragment.onGetExternalPaymentSuccess(data)
        }
        fragment.paymentMethodListAdapter?.notifyDataSetChanged()
    }
}
