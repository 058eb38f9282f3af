/*
 * Filters the payment options returned for a PaymentMethodListFragmentV2 and puts them in its
 * adapter footer, with special handling for Google Pay. Unlike
 * NewServiceApiPaymentOptionsObserver, it also drops the applepay and GiftCard codes and keeps
 * Klarna only when the saved preferences hold a Klarna method. It also finds Google Pay by
 * optionType rather than code, and it never calls onGetExternalPaymentSuccess.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist

import com.melvovan.mobile.prepay.payment.paymentmethod.view.paymentmethodlist.v2.PaymentMethodListFragmentV2
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.melvovan.mobile.base.legacy.classes.PreferenceManager
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.melvovan.mobile.prepay.checkout.orderreview.view.GooglePayStatus
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentMethodModel
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOption
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentOptionModel
import com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel.BaseObserver

import timber.log.Timber

class PaymentOptionsObserver(
    activity: FragmentActivity,
    private val fragment: PaymentMethodListFragmentV2
) : BaseObserver<List<PaymentOptionModel>, String>(activity) {

    override fun onSuccess(data: List<PaymentOptionModel>?) {
        // These are the saved methods from preferences; when they are null, no Klarna option
        // survives the filter below.
        val paymentMethods = fragment.preferenceManager.paymentMethods
        val allPaymentOptionModels = mutableListOf<PaymentOptionModel?>()
        val paymentOptionModels = mutableListOf<PaymentOptionModel?>()
        // Example: the codes applepay, Adyen_Klarna, GiftCard and a card option, with no saved
        // Klarna method, leave only the card option; null data leaves both lists empty.
        data?.filterNotNull()
            ?.filter { it.code != "applepay" }
            ?.filter {
                // Klarna is only offered when a saved Klarna payment method exists
                if (it.code == "Adyen_Klarna") {
                    val paymentMethodModel =
                        paymentMethods?.firstOrNull { method -> method?.serviceName == "Adyen_Klarna" }
                    paymentMethodModel != null
                } else {
                    true
                }
            }
            ?.filter { it.code != "GiftCard" }
            ?.let {
                // Both lists get the same items: one feeds the Google Pay lookup and the
                // unfiltered footer, the other the filtered footer and handleGooglePay.
                allPaymentOptionModels.addAll(it)
                paymentOptionModels.addAll(it)
            }
        val googlePayPaymentOption =
            allPaymentOptionModels.firstOrNull { it?.optionType == "Adyen_GooglePay" }
        Timber.d("GooglePay Payment GooglePayEnableStatus:" + fragment.googlePayEnableStatus)
        // A status of ENABLED, or no Google Pay option, shows every option. An unknown or null
        // status hides it from the footer and passes the whole list to handleGooglePay. Any other
        // status only hides it.
        if (googlePayPaymentOption != null && fragment.googlePayEnableStatus != GooglePayStatus.ENABLED.status) {
            Timber.d("GooglePay Judgement")
            fragment.paymentMethodListAdapter?.setFooterList(paymentOptionModels.filter { it?.optionType != "Adyen_GooglePay" })
            if (fragment.googlePayEnableStatus == GooglePayStatus.UNKNOW.status || fragment.googlePayEnableStatus == null) {
                fragment.handleGooglePay(paymentOptionModels.filterNotNull())
                Timber.d("GooglePay PaymentMethod Supported")
                // runCatching keeps a failing analytics call from skipping the adapter refresh at
                // the end.
                runCatching {
                    AnalyticsUtil.getInstance().logNewRelicEvent(
                        AnalyticsEvent.Builder()
                            .asName("google_pay_enable_pass_from_preview")
                            .withBundle(Bundle().apply {
                                putString(
                                    "support_google_pay_status",
                                    fragment.googlePayEnableStatus ?: "empty"
                                )
                                // payment_api tells this source apart from the config_api value
                                // logged by NewServiceApiPaymentOptionsObserver.
                                putString("support_google_location", "payment_api")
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
        } else {
            Timber.d("GooglePay Ignore")
            // With null data this sets an empty footer.
            fragment.paymentMethodListAdapter?.setFooterList(allPaymentOptionModels)
        }
        fragment.paymentMethodListAdapter?.notifyDataSetChanged()
    }
}
